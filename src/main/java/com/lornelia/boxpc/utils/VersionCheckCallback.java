/*
 * Once remote app info arrives, decides whether to open the installed app or download a newer one.
 * It compares the installed version of the app named by appInfo's start name with the remote
 * version number. It calls OpenAppUtil.startDownload only when the local version is lower.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.dialog.LoadingDialog;

/**
 * 版本校验回调
 */
class VersionCheckCallback implements AppInfoListener {
    private final Context context;
    private final AppInfo appInfo;
    private final MenuCloseListener menuListener;
    private final DownloadProgressListener progressListener;

    VersionCheckCallback(Context context, AppInfo appInfo, MenuCloseListener menuListener, DownloadProgressListener progressListener) {
        this.context = context;
        this.appInfo = appInfo;
        this.menuListener = menuListener;
        this.progressListener = progressListener;
    }

    @Override
    public void onAppInfo(AppInfo info) {
        int localApkVersion = InstallUtil.init(context).getApkVersion(appInfo.getStart_name());
        // A null info counts as up to date; otherwise getVersion() must parse as an int or
        // NumberFormatException escapes. For example, local 5 with remote "5" opens the app, while
        // local 3 with remote "5" downloads.
        if (info == null || localApkVersion >= Integer.parseInt(info.getVersion())) {
            // 本地版本不低于远程版本，直接打开本地应用
            try {
                // Any failure to open is swallowed, so nothing is shown to the user.
                InstallUtil.init(context).openApk(appInfo.getStart_name());
            } catch (Exception ignored) {
            }
        } else {
            // 需要更新，显示加载对话框并开始下载
            LoadingDialog.getInstance(context).show();
            // The download uses the freshly received info, not the appInfo this callback was built
            // with.
            OpenAppUtil.startDownload(context, menuListener, progressListener, info);
        }
    }
}
