package com.lornelia.boxpc;

import android.content.pm.PackageManager;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.LauncherUtils;

/**
 * Runs once the splash ad is over: reports this start of the launcher to the statistics server.
 */
class AfterAdRunnable implements Runnable {
    private final LauncherAdController controller;

    AfterAdRunnable(LauncherAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        String versionCode = "";
        try {
            versionCode = String.valueOf(controller.context.getPackageManager()
                    .getPackageInfo(controller.context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // the launcher's own package is always there
        }
        int deviceType = ((BoxPcApplication) controller.context.getApplicationContext()).getDeviceType();
        // The visitor's name may not be known yet when the ad ends.
        String userName = AppConfig.userName == null ? "" : AppConfig.userName;
        LauncherUtils.reportLauncherCount(userName, String.valueOf(deviceType), versionCode);
    }
}
