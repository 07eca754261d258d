/*
 * Background job for the bind-phone screen. It sends the stored credentials, phone number and
 * verify code through DialogUtils.bindPhone, blocking this thread until the call returns. The
 * result string goes to the activity's handler as message 30, and BindPhoneHandler passes it to
 * handleBindPhoneResponse.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class BindPhoneRunnable implements Runnable {

    final BindPhoneActivity activity;
    private final String phone;
    private final String verifyCode;

    BindPhoneRunnable(BindPhoneActivity activity, String strPhone, String strMobVerifyCode) {
        this.activity = activity;
        phone = strPhone;
        verifyCode = strMobVerifyCode;
    }

    @Override
    public void run() {
        String strBindingPhone;
        strBindingPhone = DialogUtils.bindPhone(PrefsStore.getDesk("user_name", activity), PrefsStore.getDesk("password", activity), phone, verifyCode);
        // If the handler is null, the result is dropped.
        if (activity.messageHandler != null) {
            Message msg = activity.messageHandler.obtainMessage();
            msg.what = 30;
            msg.obj = strBindingPhone;
            activity.messageHandler.sendMessage(msg);
        }
    }
}
