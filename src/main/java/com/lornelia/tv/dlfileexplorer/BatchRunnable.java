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
        // Deletes each entry in curFiles in list order, then empties the list.
        Iterator it2 = this.manager.curFiles.iterator();
        while (it2.hasNext()) {
            this.manager.deleteFile((FileInfo) it2.next());
        }
        this.manager.clearCurFiles();
    }
}
