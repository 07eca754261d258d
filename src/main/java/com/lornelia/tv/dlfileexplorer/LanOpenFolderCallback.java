/*
 * Forwards a share folder listing to the activity. The listed files are shown for the stored path
 * with true as the third showFiles argument, errors go to handleOpenException tagged
 * "fromOpenFolder", and device selection is ignored.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

import jcifs.smb.SmbFile;

class LanOpenFolderCallback implements SmbListListener {
    final FileLanActivity activity;
    private final String path;

    LanOpenFolderCallback(FileLanActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFilesListed(SmbFile[] files) {
        activity.showFiles(path, files, true);
    }

    @Override
    public void onError(String message) {
        activity.handleOpenException(message, "fromOpenFolder");
    }

    @Override
    public void onDeviceSelected(FileItem fileItem) {
    }
}
