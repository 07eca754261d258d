/*
 * Clears the hub's file selection, then asks it to refresh the file list, logging each run.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class FinishRunnable implements Runnable {
    final FileViewInteractionHub hub;

    FinishRunnable(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void run() {
        DebugLog.log("BY", "FileViewInteractionHub-->onFinish--runOnUiThread...");
        this.hub.clearSelection();
        this.hub.refreshFileList();
    }
}
