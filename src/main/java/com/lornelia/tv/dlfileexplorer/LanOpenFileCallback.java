/*
 * Receives the outcome of downloading a share file for opening: success opens the local copy, and
 * failure goes to the activity's handleOpenException.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileIntentUtil;
import com.lornelia.tv.dlfileexplorer.lan.DownloadListener;

class LanOpenFileCallback implements DownloadListener {
    final FileLanActivity activity;

    LanOpenFileCallback(FileLanActivity activity) {
        this.activity = activity;
    }

    /**
     * The downloaded file at path is passed to FileIntentUtil.openFile.
     */
    @Override
    public void onDownloaded(String path) {
        FileIntentUtil.openFile(this.activity.activity, path);
    }

    @Override
    public void onFailed(String message) {
        // Failures are tagged "fromOpenFile", distinct from the tags used by the folder and auth
        // callbacks.
        this.activity.handleOpenException(message, "fromOpenFile");
    }
}
