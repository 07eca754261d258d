/*
 * Posts message 21 to the activity's handler about once a second for as long as the activity's
 * isRunning flag stays true, giving the UI thread a periodic tick.
 */
package com.lornelia.cloudtv;

import android.os.Message;

class HeartbeatTask implements Runnable {
    final BaseActivity activity;

    HeartbeatTask(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        // Only clearing isRunning ends the loop; an interrupt during sleep is just printed and the
        // loop carries on.
        while (this.activity.isRunning) {
            if (this.activity.handler != null) {
                Message obtainMessage = this.activity.handler.obtainMessage();
                obtainMessage.what = 21;
                this.activity.handler.sendMessage(obtainMessage);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
