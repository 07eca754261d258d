/*
 * Main-thread handler for the launcher screen that reacts to codes from its background work.
 * Message 60 with arg1 100 opens the installer for launcher/LAUNCHER_AD.apk on external storage.
 * Message 58 updates the skip countdown or loads the current ad, message 59 shows a downloaded ad
 * image or records a click, message 51 passes config XML to parseConfig, and message 10 only logs.
 */
package com.lornelia.cloudtv;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.lornelia.entities.DownloadInfo;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

import java.io.File;

class LauncherHandler extends Handler {

    final LauncherActivity activity;

    LauncherHandler(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                DebugLog.log("BY", "LAUNCHER DOWNLOAD APK FAILE...");
                break;

            case 60:
                // Only an arg1 of exactly 100 triggers the install; any other value does nothing.
                if (msg.arg1 == 100) {
                    String filePathString = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))
                            .append(File.separator).append("launcher").append(File.separator).append("LAUNCHER_AD.apk").toString();

                    activity.startActivity(DialogUtils.getInstallIntent(
                            activity, filePathString));
                }

                break;

            case 58:
                // The default obj drives the skip button. When countdownSeconds is zero, goToMain
                // is called, but the button is still shown and relabelled afterwards, for example
                // as a space, 3, s and a space for three seconds. Any other obj, or a null skip
                // button, loads the current ad instead.
                if (msg.obj != null && msg.obj.toString().equals("default") && activity.skipButton != null) {
                    if (activity.countdownSeconds == 0)
                        activity.goToMain();
                    activity.skipButton.setVisibility(android.view.View.VISIBLE);
                    activity.skipButton.setText((new StringBuilder(" ")).append(activity.countdownSeconds).append("s ").toString());
                } else {
                    activity.loadAd(activity.currentAd);

                }
                break;

            case 59:
                DebugLog.log("BY", (new StringBuilder("LauncherActivity-->msg.obj = ")).append(msg.obj).toString());
                // wasPaused is cleared on every message 59 and is set again only for a click.
                activity.wasPaused = false;
                // A null obj sends the launcher straight to main.
                if (msg.obj == null) {
                    activity.goToMain();
                    break;
                }
                // A click string copies stopIndex into adIndex, marks video inactive and shows no
                // image.
                if (msg.obj.toString().equals("click")) {
                    activity.wasPaused = true;
                    activity.adIndex = activity.stopIndex;
                    activity.videoActive = false;
                    break;
                }
                // Any other obj must be a DownloadInfo, or the cast throws.
                DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
                activity.showAdImage(downloadInfo);
                break;

            case 51:
                String xmlContent = msg.obj.toString();
                activity.parseConfig(xmlContent);
                break;

        }
    }
}
