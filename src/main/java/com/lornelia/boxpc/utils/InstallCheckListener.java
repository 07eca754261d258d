/*
 * Handles the online app info for an app the user wants to open. It launches the installed copy
 * when that copy is current, and otherwise hands the online info to OpenAppUtil.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.util.Log;

import com.lornelia.boxpc.mode.bean.AppInfo;

class InstallCheckListener implements AppInfoListener {
    private final ResultCallback callback;
    private final ProgressListener progressListener;
    private final Context context;
    private final AppInfo appInfo;

    InstallCheckListener(Context context, AppInfo appInfo, ResultCallback callback, ProgressListener progressListener) {
        this.context = context;
        this.appInfo = appInfo;
        this.callback = callback;
        this.progressListener = progressListener;
    }

    @Override
    public void onAppInfo(AppInfo appInfo_online) {
        int vercode = InstallUtil.getInstance(context).getApkVersion(appInfo.getStart_name());
        // Example: installed version 7 with online "7" or a null online info launches the app;
        // installed 5 with online "7" goes to openApp. A non-numeric online version makes parseInt
        // throw NumberFormatException.
        if (appInfo_online == null || vercode >= Integer.parseInt(appInfo_online.getVersion())) {
            try {
                InstallUtil.getInstance(context).openApk(appInfo.getStart_name());
            } catch (Exception e) {
                Log.e("InstallCheckListener", "launchApp failed: " + appInfo.getStart_name(), e);
            }
        } else {
            // The final true is passed through as OpenAppUtil's flag for this path.
            OpenAppUtil.openApp(context, callback, progressListener, appInfo_online, true);
        }
    }
}
