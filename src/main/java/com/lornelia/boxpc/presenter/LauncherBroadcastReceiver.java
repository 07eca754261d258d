/*
 * Sends launcher broadcasts, by action, to the LauncherP presenter and its launcherView. An
 * account change clears lastAppKey, refreshes the screens and switches the account. A network
 * change reloads data. "com.launcher.operate" adds or removes desktop apps, including browser
 * shortcuts built from extras. Package install and uninstall events place or remove icons. Plugin
 * update actions show or dismiss a loading dialog and open the updated package.
 */
package com.lornelia.boxpc.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.boxpc.widget.dialog.LoadingDialog;

class LauncherBroadcastReceiver extends BroadcastReceiver {

    final LauncherP presenter;

    LauncherBroadcastReceiver(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if ("account.change.action".equals(intent.getAction())) {
            // Clearing lastAppKey before handleAccountSwitch drops the previous account's value,
            // which AppListCompareCallback reads to choose its comparison.
            presenter.lastAppKey = null;
            LauncherP.launcherView.refreshScreens();
            presenter.handleAccountSwitch();
        } else if ("net.change.action".equals(intent.getAction())) {
            presenter.initData();
        } else if ("com.launcher.operate".equals(intent.getAction())) {
            String appAction = intent.getStringExtra("AperateType");
            AppInfo appInfo;
            // A browser shortcut is built from extras, using the URL as both id and address, app
            // type "101" and category "browser_web_url". Other operations carry a serialized
            // AppInfo instead.
            if ("BrowserShortCut".equals(appAction)) {
                String url = intent.getStringExtra("BROWSER_URL");
                String name = intent.getStringExtra("BROWSER_WEB_NAME");
                boolean isFullscreenApp = intent.getBooleanExtra("BROWSER_WEB_IS_FULLSCREEN_APP", false);
                appInfo = new AppInfo();
                appInfo.setId(url);
                appInfo.setUrl(url);
                appInfo.setName(name);
                appInfo.setApptype("101");
                appInfo.setCategoryid("browser_web_url");
                // Screen is "0" unless the BROWSER_WEB_IS_FULLSCREEN_APP extra is true. That extra
                // defaults to false when absent.
                if (!isFullscreenApp) {
                    appInfo.setScreen("0");
                } else {
                    appInfo.setScreen("1");
                }

                // A shortcut already tiled on the desktop stops here with a message, so it is not
                // added twice.
                if (((BoxPcApplication) BoxPcApplication.getAppContext()).isTileApp(appInfo)) {
                    TipWindow.showMessage("快捷方式已存在！");
                    return;
                }
            } else {
                appInfo = (AppInfo) intent.getSerializableExtra("DadaAppInfo");
            }
            // A null AppInfo, or an operation type other than the three handled here, does
            // nothing.
            if (appInfo != null) {
                if ("AperateAdd".equals(appAction)) {
                    presenter.addToDesktop(appInfo);
                } else if ("AperateDel".equals(appAction)) {
                    presenter.removeFromDesktop(appInfo);
                } else if ("BrowserShortCut".equals(appAction)) {
                    presenter.addToDesktop(appInfo);
                }
            }

        } else if ("unload.app.submenu.com".equals(intent.getAction())) {
            String pn = intent.getStringExtra("packageName");
            LauncherP.launcherView.removeAppFromScreens(pn);
        } else if ("install.app.submenu.com".equals(intent.getAction())) {
            String pn = intent.getStringExtra("packageName");
            AppInfo appInfo = AppUtils.buildAppInfo(presenter.context, pn);
            // A newly installed package is placed on page 1 only when it is not already a tile.
            if (!((BoxPcApplication) presenter.context.getApplicationContext())
                    .isTileApp(appInfo)) {
                LauncherP.launcherView.placeAppOnPage(appInfo, 1);
            }
        } else if ("com.localapp.onVisibilityChanged".equals(intent.getAction())) {
            LauncherP.launcherView.refreshLocalApps();
        } else if ("com.dralerio.doirplugin.PACKAGE_UPDATING".equals(intent.getAction())) {
            // The loading dialog shown here is dismissed by either the updated action or the
            // update-error action.
            LoadingDialog.getInstance(presenter.context).show();
        } else if ("com.dralerio.doirplugin.PACKAGE_UPDATED".equals(intent.getAction())) {
            LoadingDialog.getInstance(presenter.context).dismiss();
            String pkgName = intent.getStringExtra("com.dralerio.droidplugin.EXTRA_EXTRA_PACKAGENAME");
            if (pkgName != null && !pkgName.equals("")) {
                InstallUtil.init(presenter.context).openApk(pkgName);
            }
        } else if ("com.dralerio.doirplugin.PACKAGE_UPDATE_ERR".equals(intent.getAction())) {
            LoadingDialog.getInstance(presenter.context).dismiss();
            String pkgName = intent.getStringExtra("com.dralerio.droidplugin.EXTRA_EXTRA_PACKAGENAME");
            if (pkgName != null && !pkgName.equals("")) {
                // After a failed update, the package is opened only if it is still installed.
                // After a successful update, it is opened directly.
                if (InstallUtil.init(presenter.context).apkIsInstalled(pkgName)) {
                    InstallUtil.init(presenter.context).openApk(pkgName);
                }
            }
        }
    }

}
