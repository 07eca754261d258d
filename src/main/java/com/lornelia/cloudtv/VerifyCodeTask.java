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
        String sendVerifyCode = DialogUtils.sendVerifyCode(this.mobile, DialogUtils.getRequestToken());
        if (this.activity.handler9 != null) {
            Message obtainMessage = this.activity.handler9.obtainMessage();
            obtainMessage.what = 14;
            obtainMessage.obj = sendVerifyCode;
            this.activity.handler9.sendMessage(obtainMessage);
        }
    }
}
