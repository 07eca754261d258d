/*
 * Polls every 500 ms, posting a display step each time, until TipDisplayTask clears queueRunning
 * on an empty queue.
 */
package com.lornelia.boxpc.widget;

import android.os.SystemClock;

class TipQueueTask implements Runnable {
    TipQueueTask() {
    }

    @Override
    public void run() {
        while (FloatTipManager.queueRunning) {
            FloatTipManager.refresh();
            SystemClock.sleep(500);
        }
    }
}
