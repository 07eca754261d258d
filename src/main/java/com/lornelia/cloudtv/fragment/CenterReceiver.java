package com.lornelia.cloudtv.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.utils.AppConfig;

/** After a login (handlerdifferent), opens the screen the user asked for before it. */
class CenterReceiver extends BroadcastReceiver {
	final FragmentCenter fragment;

	CenterReceiver(FragmentCenter fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.dispatchPendingAction();
		AppConfig.pendingAction = "";
	}
}
