/*
 * Handles the result of a registered user's automatic login. Success refreshes the app list, saves
 * user info, loads advertisements and notifies the view that the account changed; failure retries
 * only when the network is up.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.TipWindow;

class AutoLoginCallback implements SimpleResultListener {
    final LauncherP launcher;

    AutoLoginCallback(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(SimpleResult data) {
        // Shows the elapsed milliseconds since launcher.lastLoadTime as a warning tip.
        TipWindow.showWarning("自动登录耗时：" + (System.currentTimeMillis() - launcher.lastLoadTime));

        if (data.isSuccess()) {// 登录成功
            TipWindow.showInfo("注册用户登录成功");
            launcher.refreshAppList();
            launcher.saveUserInfo();
            LauncherUtils.loadAdvertisements(launcher.context, 2);
            LauncherP.launcherView.onAccountChanged();
        } else {
            if (NetworkUtils.isNetworkAvailable(launcher.context)) {
                TipWindow.showInfo("自动登录失败,重新登录");
                // The stored person type is cleared before autoLogin runs again. Offline, the
                // cached user info and app list are used instead.
                SharedPrefsUtil.removeValue(launcher.context, "PersonType");// 清除人员标识
                launcher.autoLogin();
                launcher.showExpiredDialog();
            } else {
                TipWindow.showInfo("自动登录失败，无网络不重新登录,使用缓存");
                launcher.loadUserInfo();
                launcher.refreshAppList();
            }
        }
    }
}
