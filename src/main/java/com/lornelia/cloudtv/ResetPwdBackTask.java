package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ResetPwdBackTask implements Runnable {
    final ResetPwdVerifyActivity activity;

    ResetPwdBackTask(ResetPwdVerifyActivity resetPwdVerifyActivity) {
        this.activity = resetPwdVerifyActivity;
    }

    @Override
    public void run() {
        String verifyPhone = DialogUtils.verifyPhone(this.activity.phoneNum, this.activity.verifyCode);
        if (this.activity.handler9 != null) {
            Message obtainMessage = this.activity.handler9.obtainMessage();
            obtainMessage.what = 18;
            obtainMessage.obj = verifyPhone;
            this.activity.handler9.sendMessage(obtainMessage);
        }
    }
}
