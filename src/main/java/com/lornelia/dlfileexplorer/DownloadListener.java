package com.lornelia.dlfileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.dlfileexplorer.util.DebugLog;

/**
 * Storage broadcasts for a folder view: on mount or unmount the folder is listed again (or hidden
 * when storage is gone), on the UI thread.
 */
class DownloadListener extends BroadcastReceiver {
	final FileViewActivity activity;

	DownloadListener(FileViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		DebugLog.log("BY", "FileViewActivity-->received broadcast: " + intent);
		if (Intent.ACTION_MEDIA_MOUNTED.equals(action) || Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
			activity.runOnUi(new Runnable() {
				@Override
				public void run() {
					activity.updateUI();
				}
			});
		}
	}
}
