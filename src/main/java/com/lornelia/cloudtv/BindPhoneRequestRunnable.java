/*
 * Worker that the information screen's bind listener runs on its own thread. It calls the
 * bind-phone service with the stored user name and password plus the entered phone and code, then
 * hands the response string to the activity's handler as message 30.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class BindPhoneRequestRunnable implements Runnable {

    final InformationBindClickListener listener;
    private final String phone;
    private final String verifyCode;

    BindPhoneRequestRunnable(InformationBindClickListener listener, String strPhone, String strMobVerifyCode) {
        this.listener = listener;
        phone = strPhone;
        verifyCode = strMobVerifyCode;
    }

    @Override
    public void run() {
        String strBindPhone;
        strBindPhone = DialogUtils.bindPhone(PrefsStore.getDesk("user_name", listener.activity), PrefsStore.getDesk("password", listener.activity), phone, verifyCode);
        // The while with an unconditional break acts as a single if: it sends at most one message,
        // and none when the handler is null.
        while (listener.activity.messageHandler != null) {
            Message msg = listener.activity.messageHandler.obtainMessage();
            msg.what = 30;
            msg.obj = strBindPhone;
            listener.activity.messageHandler.sendMessage(msg);
            break;
        }
    }
}
