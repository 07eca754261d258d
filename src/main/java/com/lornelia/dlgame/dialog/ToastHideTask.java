/*
 * Hides the toast view, so the next ToastDisplayTask poll can show the following queued message.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class ToastHideTask implements Runnable {
    final ToastDelayTask delayTask;

    ToastHideTask(ToastDelayTask toastDelayTask) {
        this.delayTask = toastDelayTask;
    }

    @Override
    public void run() {
        ToastManager.toastView.setVisibility(View.GONE);
    }
}
