/*
 * Forwards download progress to the LauncherP method "downloadChangeUI" by name through
 * MethodDispatcher.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.DownloadProgressListener;
import com.lornelia.boxpc.utils.MethodDispatcher;

class DownloadProgressCallback implements DownloadProgressListener {

    final LauncherP presenter;

    DownloadProgressCallback(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDownloadProgress(int curProgress, String updateContent, int curTotalProgress,
                           byte status) {
        // curProgress is dropped. Only the update text, total progress and status reach the
        // presenter.
        MethodDispatcher.invoke(presenter, "downloadChangeUI", updateContent, curTotalProgress, status);
    }

}
