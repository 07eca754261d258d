/*
 * Touch listener for the launcher video that logs each touch and calls updateDateTime. Returning
 * false leaves the event unconsumed, so the view's own touch handling still runs.
 */
package com.lornelia.cloudtv;

import android.view.MotionEvent;
import android.view.View;

import com.lornelia.utils.DebugLog;

class LauncherTouchListener implements android.view.View.OnTouchListener {

    final LauncherActivity activity;

    LauncherTouchListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DebugLog.log("BY", "LauncherActivity-->VIDEO ONTOUCH...");
        activity.updateDateTime();
        return false;
    }

}
