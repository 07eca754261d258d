/*
 * Runnable that reports a long press at the press-down point to the ScrollLauncherView's listener,
 * unless the touch has moved or been released by the time it runs.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;

class ScrollLongPressAction implements Runnable {
    final ScrollLauncherView scrollView;

    ScrollLongPressAction(ScrollLauncherView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (scrollView.moved || scrollView.released)
        {
            return;
        }

        if (scrollView.listener != null) 
        {
            scrollView.listener.onLongPressViewPoint(scrollView, new Point(scrollView.downX, scrollView.downY));
        }
    }

}
