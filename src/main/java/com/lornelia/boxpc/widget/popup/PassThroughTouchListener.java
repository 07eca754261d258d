/*
 * Returns false, so touches are never consumed and normal dispatch continues.
 */
package com.lornelia.boxpc.widget.popup;

import android.view.MotionEvent;
import android.view.View;

class PassThroughTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
