/*
 * Runnable that sends a registration request with the given name and password and the channel_id
 * saved in PrefsStore. It then posts the result string to the LoginDialog's uiHandler.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class RegisterTask implements Runnable {

    final LoginDialog owner;
    private final String name;
    private final String password;
    /**
     * The message code comes from the caller instead of being fixed, unlike the other tasks in
     * this package.
     */
    private final int messageWhat;

    RegisterTask(LoginDialog dialog, String name, String password, final int what) {
        owner = dialog;
        this.name = name;
        this.password = password;
        messageWhat = what;
    }

    @Override
    public void run() {
        String result = DialogUtils.registerRequest(name, password,
                PrefsStore.getDesk("channel_id", owner.context));

        if (owner.uiHandler != null) {
            Message message = owner.uiHandler.obtainMessage();
            message.what = messageWhat;
            message.obj = result;
            owner.uiHandler.sendMessage(message);
        }
    }

}
