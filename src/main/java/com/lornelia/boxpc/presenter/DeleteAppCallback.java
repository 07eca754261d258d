/*
 * Reacts to the server's answer to deleting an app: success removes the app from the launcher
 * view, and failure shows a toast asking the user to check the network.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.UserLogCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class DeleteAppCallback implements UserLogCallback {
    final LauncherP launcher;
    private final AppInfo appInfo;

    DeleteAppCallback(LauncherP launcher, AppInfo appInfo) {
        this.launcher = launcher;
        this.appInfo = appInfo;
    }

    @Override
    public void onResult(SimpleResult data) {
        if (data.isSuccess()) {
            LauncherP.launcherView.deleteApp(appInfo);
        } else {
            LauncherP.launcherView.showToast("删除失败，请检查网络！");
        }
    }
}
