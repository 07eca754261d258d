package com.lornelia.cloudtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.utils.GlobalVars;
import com.lornelia.utils.HeadPortraitUtil;
import com.lornelia.utils.LogUtil;
import com.lornelia.utils.NetworkUtil;
import com.lornelia.utils.PrefUtil;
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
		LogUtil.log("JP", "recevier brodcast:" + intent.getAction());
		if (intent.getAction().equals("com.lornelia.tvpc.changeaccount")) {
			GlobalVars.currentAccount = "";
			new ChangeAccountDialog(activity)
					.show();
		} else if (intent.getAction().equals(
				"com.lornelia.tvpc.loginsuccess")) {
			activity.refreshUserInfo();
			if (NetworkUtil.isNetworkAvailable(context) && PrefUtil.getString(
					"rdp_server", activity) != null) {
				activity.serverAddrView.setText(PrefUtil.getString(
						"rdp_server", activity));
			}
		} else if (intent.getAction().equals(
				"com.lornelia.tvpc.getheadportrait")) {
			HeadPortraitUtil.loadHeadPortrait(activity, activity.headPortrait);
		}
	}

}
