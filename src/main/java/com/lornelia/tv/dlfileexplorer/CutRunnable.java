/*
 * Moves each file in the helper's curFiles to targetPath, then reports a "cut" clipboard action to
 * the listener and empties curFiles.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.Environment;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class CutRunnable implements Runnable {
    private final String targetPath;
    final FileOperationHelper manager;

    CutRunnable(FileOperationHelper fileOperationHelper, String targetPath) {
        this.manager = fileOperationHelper;
        this.targetPath = targetPath;
    }

    @Override
    public void run() {
        for (FileInfo fileInfo : this.manager.curFiles) {
            this.manager.moveFile(fileInfo, this.targetPath);
        }
        // The path passed with the action is the external storage root, not targetPath.
        this.manager.listener.onClipboardAction("cut", Environment.getExternalStorageDirectory().getAbsolutePath());
        this.manager.clearCurFiles();
    }
}
