/*
 * Background loop that drives the bind-phone countdown. While the activity's countingDown flag
 * stays set, it posts a message with what 17 to the activity's handler about once a second.
 */
package com.lornelia.cloudtv;

import android.os.Message;

class BindPhoneCountdownRunnable implements Runnable {

    final BindPhoneActivity activity;

    BindPhoneCountdownRunnable(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loop ends only when BindPhoneHandler clears countingDown, after the counter drops
        // below zero.
        while (activity.countingDown) {

            if (activity.messageHandler != null) {
                Message msg = activity.messageHandler.obtainMessage();
                msg.what = 17;
                activity.messageHandler.sendMessage(msg);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
