package com.lornelia.cloudtv;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.PrefsStore;

/** Logs the signed-in account out: it stays saved but is no longer signed in or signed in at start. */
class LogoutClickListener implements View.OnClickListener {
	final SwitchUserActivity activity;
	private final Dialog dialog;

	LogoutClickListener(SwitchUserActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		AppConfig.isLoggedIn = false;
		PrefsStore.saveDesk("rem_password", "0", activity);
		activity.sendBroadcast(new Intent("com.lornelia.tvpc.loginsuccess"));
		activity.refreshUserList(activity.users);
	}
}
