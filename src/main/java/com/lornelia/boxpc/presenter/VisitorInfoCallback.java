/*
 * Handles the result of fetching visitor info, first showing the time elapsed since
 * launcher.lastLoadTime. Success refreshes the app list, saves the visitor type and name to prefs,
 * loads advertisements and notifies the view that the account changed. Failure shows a timeout
 * toast, then either retries or falls back to the saved visitor name.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.ResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.TipWindow;

class VisitorInfoCallback implements ResultListener {
    final LauncherP launcher;

    VisitorInfoCallback(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(SimpleResult data) {
        TipWindow.showWarning("获取游客信息耗时：" + (System.currentTimeMillis() - launcher.lastLoadTime));
        if (data.isSuccess()) {
            TipWindow.showInfo("获取游客信息成功");
            launcher.refreshAppList();

            // The visitor name saved here is the one the offline branch below reads back.
            SharedPrefsUtil.putValue(launcher.context, "PersonType", AppConfig.userType);
            SharedPrefsUtil.putValue(launcher.context, "VisitorName", AppConfig.userName);
            LauncherUtils.loadAdvertisements(launcher.context, 1);
            LauncherP.launcherView.onAccountChanged();
        } else {
            LauncherP.launcherView.showToast("网络连接超时，请检查网络！");
            if (NetworkUtils.isNetworkAvailable(launcher.context)) {// 有网络
                TipWindow.showInfo("获取游客信息失败,重新获取");
                launcher.autoLogin();
            } else {// 无网络不重新获取
                TipWindow.showInfo("获取游客信息失败，无网络不重新获取，使用缓存");
                // Without a saved name, nothing is restored and the app list is not refreshed.
                if (SharedPrefsUtil.hasValue(launcher.context, "VisitorName")) {
                    AppConfig.userType = "0hhhh";
                    AppConfig.userName = (String) SharedPrefsUtil.getValue(launcher.context, "VisitorName", "");
                    launcher.refreshAppList();
                }
            }
        }
    }
}
