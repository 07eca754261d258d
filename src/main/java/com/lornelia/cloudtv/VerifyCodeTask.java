/*
 * Requests an SMS verification code for the given mobile number on a worker thread. A token comes
 * from DialogUtils.getRequestToken, and the reply is posted as message 14.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class VerifyCodeTask implements Runnable {
    final ResetPwdVerifyActivity activity;
    private final String mobile;

    VerifyCodeTask(ResetPwdVerifyActivity resetPwdVerifyActivity, String str) {
        this.activity = resetPwdVerifyActivity;
        this.mobile = str;
    }

    @Override
    public void run() {
        // A new token is obtained on every run, just before the send.
        String sendVerifyCode = DialogUtils.sendVerifyCode(this.mobile, DialogUtils.getRequestToken());
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 14;
            obtainMessage.obj = sendVerifyCode;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
