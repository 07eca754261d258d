/*
 * Requests a verification code for the given phone on a background thread, using the key from
 * DialogUtils.getVerifyCodeKey, and posts the response as message 3 to the information activity's
 * handler.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class SendCodeRunnable implements Runnable {

    final InformationSendCodeClickListener listener;
    private final String phone;

    SendCodeRunnable(InformationSendCodeClickListener listener, String strPhone) {
        this.listener = listener;
        phone = strPhone;
    }

    @Override
    public void run() {
        String sendVerifyCodeRes = DialogUtils.sendVerifyCode(phone, DialogUtils.getVerifyCodeKey());
        // The while with a break sends at most one message, and none if the handler is null.
        while (listener.activity.messageHandler != null) {
            Message msg = listener.activity.messageHandler.obtainMessage();
            msg.what = 3;
            msg.obj = sendVerifyCodeRes;
            listener.activity.messageHandler.sendMessage(msg);
            break;
        }
    }
}
