/*
 * Deletes each file held in the helper's curFiles list through deleteFile, then empties that list
 * with clearCurFiles.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.Iterator;

class BatchRunnable implements Runnable {
    final FileOperationHelper manager;

    BatchRunnable(FileOperationHelper fileOperationHelper) {
        this.manager = fileOperationHelper;
    }

    @Override
    public void run() {
        Iterator it = this.manager.curFiles.iterator();
        while (it.hasNext()) {
            this.manager.deleteFile((FileInfo) it.next());
        }
        // Clearing after the loop, not inside it, leaves the list unchanged while its iterator is
        // in use.
        this.manager.clearCurFiles();
    }
}
