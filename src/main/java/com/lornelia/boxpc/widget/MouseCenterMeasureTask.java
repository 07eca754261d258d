package com.lornelia.boxpc.widget;

class MouseCenterMeasureTask implements Runnable {
    final MouseView mouseView;

    MouseCenterMeasureTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        this.mouseView.anchorView.getGlobalVisibleRect(this.mouseView.targetRect);
        // The start point is half the anchor's visible width and height, e.g. 800 by 600 gives
        // 400, 300.
        this.mouseView.startX = (this.mouseView.targetRect.right - this.mouseView.targetRect.left) / 2;
        this.mouseView.startY = (this.mouseView.targetRect.bottom - this.mouseView.targetRect.top) / 2;
    }
}
