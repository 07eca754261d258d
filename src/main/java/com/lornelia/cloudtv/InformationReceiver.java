/*
 * Broadcast receiver for the information screen. A login-success action makes the activity refresh
 * its account info, and a head-portrait action reloads the avatar into the head portrait view. Any
 * other action is only logged.
 */
package com.lornelia.cloudtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.HeadPortraitLoader;

class InformationReceiver extends BroadcastReceiver {

    final InformationActivity activity;

    InformationReceiver(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log("JP", (new StringBuilder("recevier brodcast:")).append(intent.getAction()).toString());
        // The intent's action must be non-null, because equals is called on it.
        if (intent.getAction().equals("com.lornelia.tvpc.loginsuccess")) {
            activity.refreshAccountInfo();
        } else if (intent.getAction().equals("com.lornelia.tvpc.getheadportrait")) {
            HeadPortraitLoader.setHeadPortrait(activity, activity.headPortraitView);
        }
    }
}
