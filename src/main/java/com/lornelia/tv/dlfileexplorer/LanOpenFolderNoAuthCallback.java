/*
 * Same forwarding as LanOpenFolderCallback, except that showFiles gets false as its third
 * argument; errors are still tagged "fromOpenFolder", and device selection is ignored.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

import jcifs.smb.SmbFile;

class LanOpenFolderNoAuthCallback implements SmbListListener {
    final FileLanActivity activity;
    private final String path;

    LanOpenFolderNoAuthCallback(FileLanActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFilesListed(SmbFile[] files) {
        activity.showFiles(path, files, false);
    }

    @Override
    public void onError(String message) {
        activity.handleOpenException(message, "fromOpenFolder");
    }

    @Override
    public void onDeviceSelected(FileItem fileItem) {
    }
}
