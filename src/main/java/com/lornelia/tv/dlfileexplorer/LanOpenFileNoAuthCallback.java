package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileIntentUtil;
import com.lornelia.tv.dlfileexplorer.lan.DownloadListener;

class LanOpenFileNoAuthCallback implements DownloadListener {
    final FileLanActivity activity;

    LanOpenFileNoAuthCallback(FileLanActivity activity) {
        this.activity = activity;
    }

    /**
     * Same behaviour as LanOpenFileCallback: a downloaded path is opened with FileIntentUtil.openFile.
     */
    @Override
    public void onDownloaded(String path) {
        FileIntentUtil.openFile(this.activity.activity, path);
    }

    /**
     * Errors are tagged "fromOpenFile", as in LanOpenFileCallback.
     */
    @Override
    public void onFailed(String message) {
        this.activity.handleOpenException(message, "fromOpenFile");
    }
}
