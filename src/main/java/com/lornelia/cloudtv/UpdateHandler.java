/*
 * Handler that rebuilds every app row from activity.appList, reloading the list from AppListStore
 * first for code 29.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.lornelia.utils.AppListStore;

/** Draws the app rows: 28 from the list in memory, 29 after reloading the stored list. */
class UpdateHandler extends Handler {
	final ToolsActivity activity;

	UpdateHandler(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 29) {
			activity.appList = AppListStore.loadAppList(activity);
		} else if (msg.what != 28) {
			return;
		}
		activity.appListLayout.removeAllViews();
		for (int i = 0; i < activity.appList.size(); i++) {
			// Inflated without attaching, so the parent's layout params apply, then added after
			// bindAppView fills the row.
			View row = LayoutInflater.from(activity).inflate(R.layout.item_app, activity.appListLayout, false);
			activity.appListLayout.addView(activity.bindAppView(activity, i, row));
		}
	}
}
