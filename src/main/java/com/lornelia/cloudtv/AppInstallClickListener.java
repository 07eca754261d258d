/*
 * Click handler for one app row's button. It reads the row's map from activity.appList by
 * position. An installed app is launched. Otherwise, when the network is up, the row is marked as
 * downloading, its button is hidden, and an ApkDownloadThread is started and kept in
 * ToolsActivity.appTasks.
 */
package com.lornelia.cloudtv;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.lornelia.utils.ApkDownloadThread;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

import java.util.Map;

/** Opens an installed app (downloadstate 2), else downloads its APK to install or update it. */
class AppInstallClickListener implements View.OnClickListener {
	final ToolsActivity activity;
	private final int position;
	private final Button button;
	private final Context context;

	AppInstallClickListener(ToolsActivity activity, int position, Button button, Context context) {
		this.activity = activity;
		this.position = position;
		this.button = button;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		Map<String, Object> app = activity.appList.get(position);
		// States are stored as Integer objects (1 here, 0 and 1 in MainHandler), so equals(2)
		// matches only an Integer 2.
		if (app.get("downloadstate").equals(2)) {
			Intent launch = context.getPackageManager().getLaunchIntentForPackage((String) app.get("package"));
			// A package without a launch activity gives null and the click does nothing.
			if (launch != null) {
				context.startActivity(launch);
			}
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(context)) {
			DialogUtils.showToast(context, context.getString(R.string.dlg_error_bad_network));
			return;
		}
		app.put("downloadstate", 1);
		// Hiding the button prevents a second download of the same row; MainHandler shows it again
		// when the download ends or fails.
		button.setVisibility(View.INVISIBLE);
		ApkDownloadThread task = new ApkDownloadThread(app, position, context, activity.mainHandler);
		ToolsActivity.appTasks.add(task);
		task.start();
	}
}
