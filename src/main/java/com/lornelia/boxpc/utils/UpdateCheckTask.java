/*
 * Background check for a new app version: fetches update info, stores its fields on the shared
 * UpdateManager and posts one result runnable to the manager's handler. A mandatory update leads
 * to status 0 and the update dialog, an optional one to status 2 and a silent download. A success
 * flag other than "true", a missing key or unparsable JSON leads to status 1.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckTask implements Runnable {

    final UpdateManager manager;

    private final Context context;
    private final UpdateResultCallback callback;

    UpdateCheckTask(UpdateManager manager, Context context, UpdateResultCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        //初始化判断服务器是否有新版本
        String apiUrl = "http://www.appvendor.example/app.mutualt.php";

        // Network work stays on this worker thread, while every result is posted to the handler
        // created with the UpdateManager.
        String strInfo = LauncherUtils.requestUpdateInfo(apiUrl, context);
        Log.i("update", "=============" + strInfo);

        try {
            JSONObject jsonUpdate = new JSONObject(strInfo);
            manager.strSuccess = jsonUpdate.getString("success");
            manager.downloadUrl = jsonUpdate.getString("path");
            manager.strMessage = jsonUpdate.getString("msg");
            manager.strMust = jsonUpdate.getString("must");
            Log.i("update", "strSuccess=" + manager.strSuccess);
            if (manager.strSuccess != null && manager.strSuccess.equals("true")) {
                //获取App存取目录
                manager.createDownloadDir();
                // Only the exact string "1" in "must" forces the foreground flow; any other value
                // chooses the silent download.
                if (((manager.strMust != null) && ("1".equals(manager.strMust)))) {
                    Log.i("update", "前台更新...");
                    manager.handler.post(new ForceUpdateTask(this, callback, context));
                } else {
                    Log.i("update", "静默更新...");
                    manager.handler.post(new SilentUpdateTask(this, callback, context));
                }
            } else {
                manager.handler.post(new UpdateFailedTask(this, callback));
            }

        } catch (JSONException e) {
            manager.handler.post(new UpdateErrorTask(this, callback));
        }
    }
}
