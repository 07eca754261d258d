/*
 * Turns the numbered messages posted by the ad threads into calls on the controller, running on
 * the Looper of the thread that created it. Code 23 carries the ad JSON. Code 24 shows the next
 * image, records a click, or dismisses when obj is null. Code 25 is a countdown tick, and 31 sets
 * skip-button focusability. The DownloadThread codes report APK download failure or progress.
 */
package com.lornelia.boxpc;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lornelia.boxpc.mode.bean.LauncherAd;
import com.lornelia.boxpc.utils.DownloadThread;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.utils.common.LogUtil;

class LauncherAdHandler extends Handler {
    final LauncherAdController controller;

    LauncherAdHandler(LauncherAdController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 23:
                // msg.obj must be non-null here, since toString is called on it directly.
                String strLauncherAd = msg.obj.toString();
                controller.onAdReceived(strLauncherAd);
                break;
            case 24:
                LogUtil.debug("BY", "msg.obj = " + msg.obj);
                // adShowing is cleared on every what-24 and set again only for "click", so
                // togglePlayback acts only while a clicked ad is frozen.
                controller.adShowing = false;
                if (msg.obj == null) {
                    controller.dismissAd();
                } else {
                    if (msg.obj.toString().equals("click")) {
                        controller.adShowing = true;//选中广告
                        controller.adIndex = 1000;
                        controller.countdownEnabled = false;
                    } else {
                        LauncherAd launcherAd = (LauncherAd) msg.obj;
                        controller.showImageAd(launcherAd);
                    }
                }
                break;
            case 25:
                if (msg.obj != null && msg.obj.toString().equals("default") && controller.skipButton != null) {
                    // For the "default" countdown the ad ends on the tick that finds zero, and the
                    // label is still updated afterwards.
                    if (controller.countdownSeconds == 0) controller.dismissAd();//广告倒计时为0时就结束广告
                    controller.skipButton.setVisibility(View.VISIBLE);
                    controller.skipButton.setText(" " + controller.countdownSeconds + "s ");
                } else {
                    controller.updateSkipButton(controller.currentAd);
                }
                break;
            case DownloadThread.MSG_FAILED:
                LogUtil.debug("BY", "LauncherAd DOWNLOAD APK FAILE...");
                break;
            case DownloadThread.MSG_PROGRESS:
                LogUtil.debug("BY", "ARG1 = " + msg.arg1);
                // At 100% the file at archiveFilePath is checked. A valid APK opens the installer;
                // an invalid one starts the same download again, and each further invalid result
                // repeats this.
                if (msg.arg1 == 100) {
                    if (PackageUtil.isValidApk(controller.context, controller.archiveFilePath)) {
                        LogUtil.debug("BY", "LauncherAd LauncherAd LauncherAd 100  complete...");
                        controller.context.startActivity(PackageUtil.createInstallIntent(controller.context, controller.archiveFilePath));
                    } else {
                        LogUtil.debug("BY", "LauncherAd LauncherAd LauncherAd 100  not complete...");
                        new DownloadThread("LauncherAdActivity", controller.actionLauncherAd.getStrActionUrl().trim(), "LauncherAd_AD.apk", controller.savePath, controller.handler).start();
                    }
                }
                break;
            case 31:
                // obj must be a Boolean; both senders pass whether the ad's skip is "1".
                boolean flag = (Boolean) msg.obj;
                controller.skipButton.setFocusable(flag);
                break;
        }
    }
}
