/*
 * Dialog callback whose first button starts the download through OpenAppUtil.downloadApp, using
 * the context, app info and progress listener given at construction; the second button does
 * nothing.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

/**
 * 打开应用的对话框监听器
 */
class OpenAppDialogListener implements CommonDialog.TwoBtnListener {
    private final Context context;
    private final AppInfo appInfo;
    private final DownloadProgressListener progressListener;

    OpenAppDialogListener(Context context, AppInfo appInfo, DownloadProgressListener progressListener) {
        this.context = context;
        this.appInfo = appInfo;
        this.progressListener = progressListener;
    }

    @Override
    public void oneBtnClicked() {
        OpenAppUtil.downloadApp(context, appInfo, progressListener);
    }

    @Override
    public void twoBtnClicked() {
    }
}
