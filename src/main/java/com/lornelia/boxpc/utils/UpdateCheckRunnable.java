/*
 * Fetches update info off the main thread and copies its success, path, msg and must fields into
 * the updater. A success value other than "true", or a JSONException, reports type 1 to the
 * listener and stops there. Otherwise it prepares the save directory and posts a forced or silent
 * update task to the updater's handler, so the UI work runs on that handler's thread.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckRunnable implements Runnable {
	final AppUpdater updater;
    private final Context context;
    private final UpdateTypeListener listener;

    UpdateCheckRunnable(AppUpdater appUpdater, Context context, UpdateTypeListener upDateTypeListener) {
        this.updater=appUpdater;
        this.context=context;
       this.listener=upDateTypeListener;
	}

	@Override
	public void run() {
		String apkinfo = PackageUtil.checkAppUpdate(
				"http://www.vendor.example/app.mutualt.php", context);
		
		Log.i("update", "=============" + apkinfo);

		try {
			JSONObject obj = new JSONObject(apkinfo);
			updater.successFlag = obj.getString("success");
			updater.downloadUrl = obj.getString("path");
			updater.updateMessage = obj.getString("msg");
			// getString throws JSONException for any missing key, which reaches the catch and
			// reports type 1.
			updater.mustFlag =obj.getString("must");

			Log.i("update", "strSuccess=" + updater.successFlag);

			if ((updater.successFlag == null)
					|| (!updater.successFlag.equals("true"))) {
				listener.onUpDateType(1);
				return;
			} else {
				updater.prepareSaveDir();
				// Only a must value of "1" forces the prompt; any other value, e.g. "0", takes the
				// silent path.
				if(updater.mustFlag != null && 
				"1".equals(updater.mustFlag)){
					Log.i("update", "前台更新...");
					updater.handler.post(new ForceUpdateRunnable(this, listener, context));
				}else{
					Log.i("update", "静默更新...");
					updater.handler.post(new SilentUpdateRunnable(this, listener, context));
				}				
			}
		} catch (JSONException e) {
			listener.onUpDateType(1);

		}

	}
}
