/*
 * Handles the result of a visitor name request by syncing AppConfig.userName with prefs. Whatever
 * the result, it then loads advertisements, notifies the view that the account changed and
 * refreshes the app list.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.ResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class VisitorNameCallback implements ResultListener {
    final LauncherP launcher;

    VisitorNameCallback(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(SimpleResult data) {
        // On failure, the saved name, if any, replaces AppConfig.userName. On success, the
        // current name is saved.
        if (!data.isSuccess()) {
            if (SharedPrefsUtil.hasValue(launcher.context, "VisitorName")) {
                // The empty-string default applies only if the read returns nothing, since
                // hasValue was checked first.
                AppConfig.userName = (String) SharedPrefsUtil.getValue(launcher.context, "VisitorName", "");
            }
        } else {
            SharedPrefsUtil.putValue(launcher.context, "VisitorName", AppConfig.userName);
        }

        // Runs on both outcomes, after userName has been settled.
        LauncherUtils.loadAdvertisements(launcher.context, 1);
        LauncherP.launcherView.onAccountChanged();
        launcher.refreshAppList();
    }
}
