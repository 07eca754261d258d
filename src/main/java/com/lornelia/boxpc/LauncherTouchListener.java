/*
 * Toggles the activity's ad playback on each touch event delivered, not only on taps, and returns
 * false so the view still handles the touch.
 */
package com.lornelia.boxpc;

import android.view.MotionEvent;
import android.view.View;

class LauncherTouchListener implements View.OnTouchListener {

    private final LauncherActivity activity;

    LauncherTouchListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent mEvent) {
        activity.adController.togglePlayback();
        return false;
    }

}
