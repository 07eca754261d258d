/*
 * Turns messages into launcher actions: what 0, posted by LauncherTimerTask, shows the advert, and
 * what 23 passes the text of msg.obj to the ad controller. Other codes are ignored.
 */
package com.lornelia.boxpc;

import android.os.Handler;
import android.os.Message;

class LauncherHandler extends Handler {

    private final LauncherActivity activity;

    LauncherHandler(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.showAdvertise();
                break;

            case 23:
                // msg.obj must be non-null, since its toString is called directly.
                String section = msg.obj.toString();
                activity.adController.onAdReceived(section);
                break;

            default:
                break;
        }

        super.handleMessage(msg);
    }

}
