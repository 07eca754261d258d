/*
 * Touch interceptor that returns false for every event, leaving the popup's normal touch handling
 * in place.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener
{
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
