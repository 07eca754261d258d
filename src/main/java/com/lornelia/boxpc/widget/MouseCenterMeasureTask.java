/*
 * Measures the parent view's visible rectangle on screen and sets the mouse view's default point
 * to half its width and half its height.
 */
package com.lornelia.boxpc.widget;

class MouseCenterMeasureTask implements Runnable {
    final MouseView mouseView;

    MouseCenterMeasureTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        this.mouseView.parentView.getGlobalVisibleRect(this.mouseView.parentRect);
        // For example, left 0 and right 1920 give defaultX 960.
        this.mouseView.defaultX = (this.mouseView.parentRect.right - this.mouseView.parentRect.left) / 2;
        this.mouseView.defaultY = (this.mouseView.parentRect.bottom - this.mouseView.parentRect.top) / 2;
    }
}
