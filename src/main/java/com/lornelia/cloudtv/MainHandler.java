/*
 * Handler that updates an app row's progress bar, percent text and button from download messages.
 * It also resets the row's downloadstate and hands a finished APK to the installer intent from
 * DialogUtils.
 */
package com.lornelia.cloudtv;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.utils.DialogUtils;

import java.io.File;
import java.util.Map;

/**
 * Download progress of an app (ApkDownloadThread): 9 with arg1 the percent and arg2 the row; at 100
 * the APK is handed to the installer. 10: the download failed.
 */
class MainHandler extends Handler {
	final ToolsActivity activity;

	MainHandler(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages whose row index is outside appList, for example after UpdateHandler replaced
		// the list, are dropped.
		if (msg.arg2 < 0 || msg.arg2 >= activity.appList.size()) {
			return;
		}
		Map<String, Object> app = activity.appList.get(msg.arg2);
		// Each row's views are kept in its map under these keys.
		ProgressBar bar = (ProgressBar) app.get("progressbar");
		TextView text = (TextView) app.get("tvprogress");
		Button button = (Button) app.get("button");
		if (msg.what == 9 && msg.arg1 < 100) {
			app.put("downloadstate", 1);
			bar.setVisibility(View.VISIBLE);
			text.setVisibility(View.VISIBLE);
			bar.setProgress(msg.arg1);
			text.setText(msg.arg1 + "%");
		} else if (msg.what == 9 || msg.what == 10) {
			app.put("downloadstate", 0);
			bar.setVisibility(View.INVISIBLE);
			text.setVisibility(View.INVISIBLE);
			button.setVisibility(View.VISIBLE);
			if (msg.what == 9) {
				// The APK is expected at the storage root, named after the package; package "a.b"
				// gives <external storage>/a.b.apk.
				File apk = new File(Environment.getExternalStorageDirectory(), app.get("package") + ".apk");
				activity.startActivity(DialogUtils.getInstallIntent(activity, apk.getAbsolutePath()));
			} else {
				DialogUtils.showToast(activity, activity.getString(R.string.file_list_screen_download_failed));
			}
		}
	}
}
