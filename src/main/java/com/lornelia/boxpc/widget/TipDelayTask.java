/*
 * Waits two seconds on its own thread, then posts TipHideTask so the shown tip is hidden on the
 * view's thread.
 */
package com.lornelia.boxpc.widget;

import android.os.SystemClock;

class TipDelayTask implements Runnable {
    TipDelayTask() {
    }

    @Override
    public void run() {
        SystemClock.sleep(2000);
        FloatTipManager.tipView.post(new TipHideTask(this));
    }
}
