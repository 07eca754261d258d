/*
 * Reacts to message 38 on the switch-user page. It stores the payload as currentUser and branches
 * on whether that text is the "SwitchUserActivityAdd" tag used by SwitchUserAddListener.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.PrefsStore;

class SwitchUserHandler extends Handler {
    final SwitchUserActivity activity;

    SwitchUserHandler(SwitchUserActivity switchUserActivity) {
        this.activity = switchUserActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 38:
                this.activity.currentUser = message.obj.toString();
                // Any payload other than the add tag reloads the saved users from PrefsStore and
                // rebuilds the list shown on screen.
                if (this.activity.currentUser == null || !this.activity.currentUser.equals("SwitchUserActivityAdd")) {
                    this.activity.users = PrefsStore.loadUserList(this.activity);
                    this.activity.refreshUserList(this.activity.users);
                    return;
                }
                // For the add tag, the head portrait is fetched instead, with userActionHandler
                // receiving the result.
                HeadPortraitLoader.fetchHeadPortrait(this.activity, this.activity.userActionHandler);
                return;
            default:
                return;
        }
    }
}
