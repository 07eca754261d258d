/*
 * A timer callback that hands a UI refresh to mainHandler by posting code 100, which
 * ExplorerMessageHandler answers by calling updateUi.
 */
package com.lornelia.dlfileexplorer;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final FileExplorerActivity activity;

    RefreshTimerTask(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void run() {
        // refreshTimer is cleared first, and this happens even when mainHandler is null and
        // nothing is posted.
        activity.refreshTimer = null;
        if (activity.mainHandler != null) {
            Message message = activity.mainHandler.obtainMessage();
            message.what = 100;
            activity.mainHandler.sendMessage(message);
        }
    }
}
