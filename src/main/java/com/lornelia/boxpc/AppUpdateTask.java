package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.boxpc.utils.UpdateManager;
import com.lornelia.boxpc.utils.UpdateResultCallback;
import com.lornelia.utils.common.LogUtil;

/**
 * The update check that MainActivity runs with the argument "start": UpdateManager asks the update
 * server and, when there is a new version, shows its update dialog over the activity.
 */
public class AppUpdateTask extends AsyncTask<String, Void, Void> implements UpdateResultCallback {
	private final Activity activity;
	// Made on the caller's (main) thread, so the manager's handler posts its results there.
	private final UpdateManager manager = new UpdateManager();
	int status = -1;

	public AppUpdateTask(Activity activity, Context context) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(String... params) {
		if (params.length > 0 && "start".equals(params[0])) {
			manager.checkUpdate(activity, this);
		}
		return null;
	}

	@Override
	public void onResult(int status) {
		this.status = status;
		LogUtil.d("AppUpdateTask", "update check ended: " + status);
	}
}
