/*
 * Posts message 15 to the reset-password handler about once a second while the activity's
 * isCounting flag is true. Each tick drives updateCountdown on the UI thread.
 */
package com.lornelia.cloudtv;

import android.os.Message;

class VerifyCountdownTask implements Runnable {
    final ResetPwdVerifyActivity activity;

    VerifyCountdownTask(ResetPwdVerifyActivity resetPwdVerifyActivity) {
        this.activity = resetPwdVerifyActivity;
    }

    @Override
    public void run() {
        // The loop ends only when isCounting becomes false; an interrupt is printed and the loop
        // continues.
        while (this.activity.isCounting) {
            if (this.activity.messageHandler != null) {
                Message obtainMessage = this.activity.messageHandler.obtainMessage();
                obtainMessage.what = 15;
                this.activity.messageHandler.sendMessage(obtainMessage);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
