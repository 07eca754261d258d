/*
 * Sends the new password, its confirmation, the phone number and the captured verification code on
 * a worker thread. The reply goes back as message 4 for onResetPwdResponse.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ResetPwdTask implements Runnable {
    final ResetPwdVerifyActivity activity;
    private final String verifyCode;

    ResetPwdTask(ResetPwdVerifyActivity resetPwdVerifyActivity, String str) {
        this.activity = resetPwdVerifyActivity;
        this.verifyCode = str;
    }

    @Override
    public void run() {
        // The password fields and phoneNum come from the activity at run time, while verifyCode
        // was fixed when the task was built.
        String resetPassword = DialogUtils.resetPassword(this.activity.password, this.activity.confirmPassword, this.activity.phoneNum, this.verifyCode);
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 4;
            obtainMessage.obj = resetPassword;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
