/*
 * Timer task that clears the activity's timer field and posts message 4, which makes
 * FileExplorerHandler call refreshUi on the main thread.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.Message;

import java.util.TimerTask;

class ResetHandlerTask extends TimerTask {
    final FileExplorerActivity activity;

    ResetHandlerTask(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared first so the activity can start a new timer once this one has fired.
        activity.refreshTimer = null;
        // this will run on timer thread, so don't update UI here.
        if (activity.handler != null) {
            // Skipped when the handler is null, in which case no refresh happens.
            Message msg = activity.handler.obtainMessage();
            msg.what = 4;
            activity.handler.sendMessage(msg);
        }
    }
}
