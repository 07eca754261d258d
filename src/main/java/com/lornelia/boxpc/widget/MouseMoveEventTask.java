/*
 * Injects a hover-move event at the cursor view's current position, so views under the cursor
 * receive hover input.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

class MouseMoveEventTask implements Runnable {
    final MouseView mouseView;

    MouseMoveEventTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        try {
            Instrumentation instrumentation = new Instrumentation();
            // As in MouseClickTask, the drag start is reset to the default point first.
            this.mouseView.startX = this.mouseView.defaultX;
            this.mouseView.startY = this.mouseView.defaultY;
            // Down time and event time are the same instant, as for a single hover sample.
            MotionEvent hoverEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_HOVER_MOVE, this.mouseView.getX(), this.mouseView.getY(), 0);
            instrumentation.sendPointerSync(hoverEvent);
            hoverEvent.recycle();
        } catch (Exception e) {
        }
    }
}
