/*
 * Handles a click on one saved user. If that user is the stored user_name and AppConfig.isLoggedIn
 * is true, the click only refreshes the date and time. Otherwise it opens the action dialog with
 * that user's map.
 */
package com.lornelia.cloudtv;

import android.view.View;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.PrefsStore;

import java.util.Map;

class SwitchUserLoginListener implements View.OnClickListener {
    final SwitchUserActivity activity;
    private final String username;
    private final Map params;

    SwitchUserLoginListener(SwitchUserActivity switchUserActivity, String str, Map map) {
        this.activity = switchUserActivity;
        this.username = str;
        this.params = map;
    }

    @Override
    public void onClick(View view) {
        // Both conditions are needed: a matching name while logged out still goes to the action
        // dialog.
        if (this.username.equals(PrefsStore.getDesk("user_name", this.activity)) && AppConfig.isLoggedIn) {
            this.activity.updateDateTime();
        } else {
            this.activity.showUserActionDialog(this.params);
        }
    }
}
