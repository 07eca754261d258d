package com.lornelia.boxpc;

import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.notificationbox.LauncherBgListener;

class LauncherBgSelectListener implements LauncherBgListener {

    private final LauncherActivity activity;

    LauncherBgSelectListener(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The background is applied first, then the URL is saved under "launcherBGKey" so it is kept
     * in shared preferences.
     */
    @Override
    public void onBackgroundSelected(String url) {
        activity.setBackground(url);
        SharedPrefsUtil.putValue(activity, "launcherBGKey", url);
    }

}
