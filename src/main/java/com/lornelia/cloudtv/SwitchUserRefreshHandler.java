/*
 * Rebuilds the switch-user list from PrefsStore when message 9 arrives with arg1 equal to 100; any
 * other arg1 or code leaves the list as it is.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.PrefsStore;

class SwitchUserRefreshHandler extends Handler {
    final SwitchUserActivity activity;

    SwitchUserRefreshHandler(SwitchUserActivity switchUserActivity) {
        this.activity = switchUserActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 9:
                // 100 is the only arg1 value acted on; other values fall through to a plain
                // return.
                if (message.arg1 == 100) {
                    this.activity.users = PrefsStore.loadUserList(this.activity);
                    this.activity.refreshUserList(this.activity.users);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
