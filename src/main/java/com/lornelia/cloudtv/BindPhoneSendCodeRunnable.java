/*
 * Runs off the UI thread to request a verification code for the given phone, using the key from
 * DialogUtils.getVerifyCodeKey. The response is posted as message 3, and BindPhoneHandler passes
 * it to handleVerifyCodeResponse.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class BindPhoneSendCodeRunnable implements Runnable {

    final BindPhoneActivity activity;
    private final String phone;

    BindPhoneSendCodeRunnable(BindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void run() {
        String strSendVerifyCodeRes;
        strSendVerifyCodeRes = DialogUtils.sendVerifyCode(phone, DialogUtils.getVerifyCodeKey());
        if (activity.messageHandler != null) {
            Message msg = activity.messageHandler.obtainMessage();
            msg.what = 3;
            msg.obj = strSendVerifyCodeRes;
            activity.messageHandler.sendMessage(msg);
        }
    }
}
