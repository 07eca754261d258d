/*
 * Reacts to the end of an installation started for appInfo. Either way it clears the installing
 * flag and closes the loading dialog. On success it opens the app, deletes the installer file and
 * may announce the app; on failure it shows a floating tip.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.util.Log;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.dialog.LoadingDialog;

import java.io.File;

/**
 * 安装结果监听器
 */
class OpenAfterInstallListener implements InstallResultListener {
    private final AppInfo appInfo;
    private final Context context;

    OpenAfterInstallListener(AppInfo appInfo, Context context) {
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public void onInstallResult(Boolean isSuccess, String path) {
        appInfo.setInstalling(false);
        if (isSuccess) {
            LoadingDialog.getInstance(context).dismiss();
            try {
                // Any exception from here on, in opening, deleting or the application cast, is
                // caught below. If openApk throws, the installer file is left in place.
                InstallUtil.init(context).openApk(appInfo.getStart_name());
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                // Apps the application reports as tile apps are not broadcast as added.
                if (!((BoxPcApplication) context.getApplicationContext())
                        .isTileApp(appInfo)) {
                    OpenAppUtil.broadcastAddApp(context, appInfo);
                }
            } catch (Exception e) {
                Log.i("ming1", "open f");
                FloatTipManager.enqueue("");
            }
        } else {
            LoadingDialog.getInstance(context).dismiss();
            FloatTipManager.enqueue("");
            Log.i("ming1", "install f");
        }
    }
}
