/*
 * Countdown loop for the information screen. While countingDown is set, it sends message 17 to the
 * activity's handler and sleeps a second, so InformationHandler lowers the counter once per tick.
 * The loop ends when that handler clears countingDown.
 */
package com.lornelia.cloudtv;

import android.os.Message;

class SendCodeCountdownRunnable implements Runnable {

    final InformationSendCodeClickListener listener;

    SendCodeCountdownRunnable(
            InformationSendCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        while (listener.activity.countingDown) {

            if (listener.activity.messageHandler != null) {
                Message msg = listener.activity.messageHandler.obtainMessage();
                msg.what = 17;
                listener.activity.messageHandler.sendMessage(msg);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
