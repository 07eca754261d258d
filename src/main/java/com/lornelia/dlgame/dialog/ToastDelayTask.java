/*
 * Keeps a toast up for two seconds off the main thread, then posts its hiding to the toast view.
 */
package com.lornelia.dlgame.dialog;

import android.os.SystemClock;

class ToastDelayTask implements Runnable {
    ToastDelayTask() {
    }

    @Override
    public void run() {
        SystemClock.sleep(2000);
        ToastManager.toastView.post(new ToastHideTask(this));
    }
}
