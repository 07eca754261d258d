/*
 * Updates the info screen's progress bar and state button as download progress arrives for the
 * game being shown. Below 100 the button shows the percentage and the bar advances. At 100 it
 * launches the system installer if the package is not yet installed, then hides the bar and
 * restyles the button with an orange shape, white text and its final label.
 */
package com.lornelia.dlgame;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lornelia.dlgame.manager.GameDownloadManager;
import com.lornelia.dlgame.manager.DownloadProgressListener;
import com.lornelia.dlgame.manager.GameApiClient;
import com.lornelia.utils.DebugLog;

import java.io.File;

/**
 * 下载进度回调
 */
class GameInfoDownloadListener implements DownloadProgressListener {
    final GameInfoActivity activity;

    GameInfoDownloadListener(GameInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStatus(String appCode, String appName, int rate,
                                 byte status) {
        // Returns early when no game is loaded or the event is for a different app id; appCode is
        // dereferenced, so it must not be null.
        if (activity.gameInfo == null || !appCode.equals(activity.gameInfo.getAppid())) {
            return;
        }
        // Only exactly 100 counts as finished; e.g. rate 99 still takes the progress branch.
        if (rate == 100) {
            // 判断应用是否已安装
            boolean isAppAlreadyInstalled = GameApiClient
                    .isPackageInstalled(activity.context, activity.packageName);
            if (!isAppAlreadyInstalled) {
                // 如果没有安装则自动安装
                DebugLog.log("BY","GameInfoActivity-->path = " + Uri
                        .parse(GameDownloadManager.getInstance()
                                .getApkPath(appName)));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Points ACTION_VIEW at the APK file with the package-archive MIME type so the
                // system offers to install it.
                intent.setDataAndType(
                        Uri.fromFile(
                                new File(GameDownloadManager.getInstance()
                                        .getApkPath(appName))), "application/vnd.android.package-archive");
                activity.context.startActivity(intent);
            }
            // Runs whether or not the installer was launched, so an already installed game also
            // gets the finished button style.
            activity.progressBar.setVisibility(View.GONE);
            activity.stateButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_game_button_fillet_orange));
            activity.stateButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.stateButton.setText("\u6253\u5f00");
        } else {
            // 正在下载，显示下载的进度
            activity.stateButton
                    .setText(new StringBuilder(String.valueOf(rate)).append("%").toString());
            activity.progressBar.setProgress(rate);
        }
    }
}
