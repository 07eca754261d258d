/*
 * Copies each file held in the helper's curFiles into destPath, then notifies the listener once
 * and clears curFiles, so each selection is pasted one time.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.Environment;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.Iterator;

class PasteRunnable implements Runnable {
    final FileOperationHelper owner;
    private final String destPath;

    PasteRunnable(FileOperationHelper owner, String destPath) {
        this.owner = owner;
        this.destPath = destPath;
    }

    @Override
    public void run() {
        DebugLog.log("XR", "FileViewInteractionHub-->Paste 11...");
        Iterator<FileInfo> it = owner.curFiles.iterator();
        while (it.hasNext()) {
            FileInfo fileInfo = it.next();
            owner.copyFile(fileInfo, destPath);
        }
        // The reported path is the external storage root, not destPath.
        owner.listener.onClipboardAction("past", Environment.getExternalStorageDirectory().getAbsolutePath());
        owner.clearCurFiles();
    }
}
