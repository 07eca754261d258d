/*
 * Shows the oldest queued message when the toast view is hidden and starts its two-second timer;
 * when the queue is empty it stops the pump.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class ToastDisplayTask implements Runnable {
    ToastDisplayTask() {
    }

    @Override
    public void run() {
        if (ToastManager.pendingMessages.size() != 0) {
            if (ToastManager.toastView.getVisibility() == View.GONE) {
                ToastManager.toastText.setText(ToastManager.pendingMessages.get(0));
                ToastManager.toastView.setVisibility(View.VISIBLE);
                new Thread(new ToastDelayTask()).start();
                ToastManager.pendingMessages.remove(0);
                return;
            }
            // A toast is still visible, so this poll does nothing and the next poll tries again.
            return;
        }
        ToastManager.running = false;
        ToastManager.pendingMessages.clear();
    }
}
