/*
 * Broadcast receiver for MainActivity that dispatches on three action strings: changeaccount
 * clears AppConfig.currentAccount and opens a ChangeAccountDialog, loginsuccess refreshes the
 * account view and server address, and getheadportrait reloads the avatar. Every action is logged;
 * other actions do nothing more.
 */
package com.lornelia.cloudtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;
import com.lornelia.widget.ChangeAccountDialog;

/**
 * 自定义广播接收者类
 * 
 */
class MainActivityReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MainActivityReceiver(MainActivity a) {
		super();
		activity = a;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		DebugLog.log("JP", "recevier brodcast:" + intent.getAction());
		if (intent.getAction().equals("com.lornelia.tvpc.changeaccount")) {
			AppConfig.currentAccount = "";
			new ChangeAccountDialog(activity)
					.show();
		} else if (intent.getAction().equals(
				"com.lornelia.tvpc.loginsuccess")) {
			activity.setMenuAccountView();
			// The server address field changes only when a network is available and a stored
			// rdp_server value exists; otherwise the old text stays.
			if (NetworkUtils.isNetworkAvailable(context) && PrefsStore.getDesk(
					"rdp_server", activity) != null) {
				activity.serverAddrView.setText(PrefsStore.getDesk(
						"rdp_server", activity));
			}
		} else if (intent.getAction().equals(
				"com.lornelia.tvpc.getheadportrait")) {
			HeadPortraitLoader.setHeadPortrait(activity, activity.headPortrait);
		}
	}

}
