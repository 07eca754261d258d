package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class TouchHandler implements View.OnTouchListener {
    final FileViewInteractionHub hub;

    TouchHandler(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        boolean returnValue = false;

        // Pointer input (InputDevice.SOURCE_CLASS_POINTER) on an empty area of the list
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            int index = this.hub.getChildIndexAt((int) event.getX(), (int) event.getY());
            if (index == -1 && FileExplorerActivity.isRootLevel()) {
                // On ACTION_DOWN, downTime is set, but the position goes into upX and upY.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DebugLog.log("BY","FileViewInteractionHub-->down");
                    this.hub.downTime = System.currentTimeMillis();
                    this.hub.upX = event.getX();
                    this.hub.upY = event.getY();
                }
                // On ACTION_UP, upTime is set, the position goes into downX and downY, and
                // isTapGesture gets both pairs with a 500 ms limit.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    DebugLog.log("BY","FileViewInteractionHub-->up");
                    this.hub.upTime = System.currentTimeMillis();
                    this.hub.downX = event.getX();
                    this.hub.downY = event.getY();
                    if (this.hub.isTapGesture(this.hub.downX, this.hub.downY, this.hub.upX, this.hub.upY, this.hub.upTime, this.hub.downTime, 500L)) {
                        // The popup anchors at the press position, in view coordinates.
                        this.hub.showRecycleBinPopup(v, (int) this.hub.upX, (int) this.hub.upY);
                        returnValue = true;
                    }
                }
            }
        }
        // true only when the popup opened, so every other touch still reaches the view.
        return returnValue;
    }
}
