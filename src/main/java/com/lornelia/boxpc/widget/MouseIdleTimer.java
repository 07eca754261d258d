package com.lornelia.boxpc.widget;

import android.os.SystemClock;

class MouseIdleTimer implements Runnable {
    final MouseView mouseView;

    MouseIdleTimer(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        // counts seconds and hides the cursor once the count reaches 8
        while (this.mouseView.mouseActive) {
            // Each pass sleeps one second, so repeatCount rises about once per second.
            SystemClock.sleep(1000);
            this.mouseView.repeatCount++;
            if (this.mouseView.repeatCount >= 8) {
                // Clearing mouseActive ends the loop after this pass, so the hide is posted only once.
                this.mouseView.mouseActive = false;
                this.mouseView.post(new MouseIdleCallback(this));
            }
        }
    }
}
