/*
 * Opens a LoginDialog tagged "SwitchUserActivityAdd" that reports to the activity's
 * messageHandler, so a new account can be added from the switch-user page.
 */
package com.lornelia.cloudtv;

import android.view.View;

import com.lornelia.widget.LoginDialog;

class SwitchUserAddListener implements View.OnClickListener {
    final SwitchUserActivity activity;

    SwitchUserAddListener(SwitchUserActivity switchUserActivity) {
        this.activity = switchUserActivity;
    }

    @Override
    public void onClick(View view) {
        new LoginDialog(this.activity, "SwitchUserActivityAdd", this.activity.messageHandler).showLoginDialog();
    }
}
