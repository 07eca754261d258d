/*
 * Background loop that asks for the next toast every half second until ToastManager.running turns
 * false.
 */
package com.lornelia.dlgame.dialog;

import android.os.SystemClock;

class ToastPumpTask implements Runnable {
    ToastPumpTask() {
    }

    @Override
    public void run() {
        while (ToastManager.running) {
            ToastManager.postNextToast();
            SystemClock.sleep(500);
        }
    }
}
