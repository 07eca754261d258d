/*
 * Dialog callback whose first button runs a RemoteResourceTask for the held app info with
 * AppConfig.userName as its argument; the second button does nothing.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

/**
 * 下载对话框监听器
 */
class DownloadDialogListener implements CommonDialog.TwoBtnListener {
    private final Context context;
    private final AppInfo appInfo;

    DownloadDialogListener(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void oneBtnClicked() {
        // 确定，搜索资源文件
        new RemoteResourceTask(context, appInfo).execute(AppConfig.userName);
    }

    @Override
    public void twoBtnClicked() {
    }
}
