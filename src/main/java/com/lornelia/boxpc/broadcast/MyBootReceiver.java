/*
 * Opens LauncherActivity on any broadcast this receiver gets, without checking the action.
 */
package com.lornelia.boxpc.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.LauncherActivity;

public class MyBootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent launcherIntent = new Intent(context,LauncherActivity.class);
		// A receiver's context has no activity task, so a new one is needed.
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(launcherIntent);
	}


}
