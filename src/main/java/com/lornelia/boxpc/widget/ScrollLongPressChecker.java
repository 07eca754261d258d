/*
 * Runnable run during a press on a ScrollLauncherView: while the press is held it schedules the
 * view's DelayedLongPressRunnable, and if the press was already released it reports the down point
 * through onLongPressPoint.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.ViewConfiguration;

class ScrollLongPressChecker implements Runnable {
    final ScrollLauncherView scrollView;

    ScrollLongPressChecker(ScrollLauncherView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (! scrollView.released) {
            if (scrollView.tapHelper == null)
            {
                // Created only when null and then reused, so every post uses the same instance,
                // which removeCallbacks can cancel.
                scrollView.tapHelper = new DelayedLongPressRunnable(scrollView);
            }
            
            // Waits the long-press timeout minus the tap timeout; for example, timeouts of 500 and
            // 100 ms give a 400 ms delay.
            int longInterval = (ViewConfiguration.getLongPressTimeout() - ViewConfiguration.getTapTimeout());
            scrollView.postDelayed(scrollView.tapHelper, longInterval);
        } else {
            if (scrollView.listener != null) {
                scrollView.listener.onLongPressPoint(new Point(scrollView.downX, scrollView.downY));
            }
        }
    }
}
