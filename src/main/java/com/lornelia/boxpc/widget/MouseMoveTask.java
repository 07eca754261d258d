/*
 * Ends a pending drag by injecting an up event at the recorded start point when that point differs
 * from the default, then resets the start point to the default.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

class MouseMoveTask implements Runnable {
    final MouseView mouseView;

    MouseMoveTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        Instrumentation instrumentation = new Instrumentation();
        try {
            // A start point equal to the default means no drag is pending, for example right after
            // MouseClickTask or MouseMoveEventTask has reset it.
            if (this.mouseView.startX != this.mouseView.defaultX
                    || this.mouseView.startY != this.mouseView.defaultY) {
                MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, this.mouseView.startX, this.mouseView.startY, 0);
                instrumentation.sendPointerSync(upEvent);
                upEvent.recycle();
            }
        } catch (Exception e) {
        }
        // The reset comes after the try block, so it happens even when injection throws.
        this.mouseView.startX = this.mouseView.defaultX;
        this.mouseView.startY = this.mouseView.defaultY;
    }
}
