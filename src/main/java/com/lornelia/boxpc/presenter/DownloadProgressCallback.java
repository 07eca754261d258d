package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.ProgressListener;
import com.lornelia.boxpc.utils.MethodDispatcher;

class DownloadProgressCallback implements ProgressListener {

    final LauncherP presenter;

    DownloadProgressCallback(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(int curProgress, String updateContent, int curTotalProgress,
                           byte status) {
        MethodDispatcher.invoke(presenter, "downloadChangeUI", updateContent, curTotalProgress, status);
    }

}
