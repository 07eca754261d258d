/*
 * Injects a synthetic tap at the cursor view's current position: a down event, then an up event 20
 * ms later, both sent through Instrumentation.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

class MouseClickTask implements Runnable {
    final MouseView mouseView;

    MouseClickTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        try {
            Instrumentation instrumentation = new Instrumentation();
            // The drag start is reset to the default point, so a later MouseMoveTask sees no
            // pending drag and sends no extra up event.
            this.mouseView.startX = this.mouseView.defaultX;
            this.mouseView.startY = this.mouseView.defaultY;
            long time = SystemClock.uptimeMillis();
            MotionEvent downEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, this.mouseView.getX(), this.mouseView.getY(), 0);
            // sendPointerSync waits until the event is handled and must run off the main thread.
            instrumentation.sendPointerSync(downEvent);
            // Each obtained event is recycled after sending so it returns to the pool.
            downEvent.recycle();
            MotionEvent upEvent = MotionEvent.obtain(time, time + 20L, MotionEvent.ACTION_UP, this.mouseView.getX(), this.mouseView.getY(), 0);
            instrumentation.sendPointerSync(upEvent);
            upEvent.recycle();
        } catch (Exception e) {
        }
    }
}
