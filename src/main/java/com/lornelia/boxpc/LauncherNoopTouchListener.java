/*
 * A touch listener that never consumes anything: returning false lets every touch go on to the
 * view's own handling.
 */
package com.lornelia.boxpc;

import android.view.MotionEvent;
import android.view.View;

class LauncherNoopTouchListener implements View.OnTouchListener {

    private final LauncherActivity activity;

    LauncherNoopTouchListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
