/*
 * Answers a confirm dialog: the positive button opens the app through OpenAppUtil with the stored
 * settings, and the negative button does nothing.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.dialog.TwoButtonCallback;

class OpenAppConfirmListener implements TwoButtonCallback {
    private final Context context;
    private final AppInfo appInfo;
    private final ProgressListener progressListener;
    private final boolean autoOpen;

    OpenAppConfirmListener(Context context, AppInfo appInfo, ProgressListener progressListener, boolean autoOpen) {
        this.context = context;
        this.appInfo = appInfo;
        this.progressListener = progressListener;
        this.autoOpen = autoOpen;
    }

    @Override
    public void onPositive() {
        OpenAppUtil.openApp(context, appInfo, progressListener, autoOpen);
    }

    @Override
    public void onNegative() {

    }
}
