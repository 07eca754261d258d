package com.lornelia.cloudtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A package was added, removed or replaced: the rows are drawn again with the new states. */
class PackageChangeReceiver extends BroadcastReceiver {
	final ToolsActivity activity;

	PackageChangeReceiver(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.updateHandler != null) {
			activity.updateHandler.sendEmptyMessage(28);
		}
	}
}
