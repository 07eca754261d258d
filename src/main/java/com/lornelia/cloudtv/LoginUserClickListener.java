/*
 * Closes the chosen account's dialog, then opens a LoginDialog built from that account's params,
 * the tag "SwitchUserActivity" and the activity's messageHandler.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import com.lornelia.widget.LoginDialog;

import java.util.Map;

/** Signs in as the chosen saved account (the login dialog, filled in). */
class LoginUserClickListener implements View.OnClickListener {
	final SwitchUserActivity activity;
	private final Dialog dialog;
	private final Map<String, Object> params;

	LoginUserClickListener(SwitchUserActivity activity, Dialog dialog, Map<String, Object> params) {
		this.activity = activity;
		this.dialog = dialog;
		this.params = params;
	}

	@Override
	public void onClick(View v) {
		// Dismissed first, so the login dialog does not open over it.
		dialog.dismiss();
		new LoginDialog(activity, "SwitchUserActivity", params, activity.messageHandler).showLoginDialog();
	}
}
