/*
 * Logs in with the stored user name and password and posts the server's response to the handler as
 * what 32, with the text in obj. Any exception is only printed, so a failed login sends no
 * message.
 */
package com.lornelia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class LoginTask implements Runnable {
    private final Context context;
    private final Handler handler;

    LoginTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            String response = DialogUtils.login(
                    PrefsStore.getDesk("user_name", context),
                    PrefsStore.getDesk("password", context));
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 32;
                msg.obj = response;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
