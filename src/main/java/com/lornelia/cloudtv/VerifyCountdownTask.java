package com.lornelia.cloudtv;

import android.os.Message;

class VerifyCountdownTask implements Runnable {
    final ResetPwdVerifyActivity activity;

    VerifyCountdownTask(ResetPwdVerifyActivity resetPwdVerifyActivity) {
        this.activity = resetPwdVerifyActivity;
    }

    @Override
    public void run() {
        while (this.activity.isCounting) {
            if (this.activity.handler9 != null) {
                Message obtainMessage = this.activity.handler9.obtainMessage();
                obtainMessage.what = 15;
                this.activity.handler9.sendMessage(obtainMessage);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
