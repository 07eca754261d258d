/*
 * Reacts to the server's answer to adding an app: success places the app on page 2 of the static
 * launcher view, and failure shows a toast asking the user to check the network.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.UserLogCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class AddAppCallback implements UserLogCallback {
    final LauncherP launcher;
    private final AppInfo appInfo;

    AddAppCallback(LauncherP launcher, AppInfo appInfo) {
        this.launcher = launcher;
        this.appInfo = appInfo;
    }

    @Override
    public void onResult(SimpleResult data) {
        if (data.isSuccess()) {
            LauncherP.launcherView.placeAppOnPage(appInfo, 2);
        } else {
            LauncherP.launcherView.showToast("添加失败，请检查网络！");
        }
    }
}
