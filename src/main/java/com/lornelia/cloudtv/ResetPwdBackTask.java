/*
 * Checks the activity's phoneNum and verifyCode with the server on a worker thread. It posts the
 * reply as message 18, which ResetPwdHandler passes to onPhoneCheckResponse.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ResetPwdBackTask implements Runnable {
    final ResetPwdVerifyActivity activity;

    ResetPwdBackTask(ResetPwdVerifyActivity resetPwdVerifyActivity) {
        this.activity = resetPwdVerifyActivity;
    }

    @Override
    public void run() {
        // Both values are read from the activity at run time, so they must be set before the task
        // starts.
        String verifyPhone = DialogUtils.verifyPhone(this.activity.phoneNum, this.activity.verifyCode);
        Handler handler = this.activity.messageHandler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 18;
            obtainMessage.obj = verifyPhone;
            handler.sendMessage(obtainMessage);
        }
    }
}
