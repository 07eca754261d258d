/*
 * Handles generic motion from pointer devices over the list. A secondary or back button press at a
 * point with no list item, while the explorer is at root level, opens the hub's list popup at the
 * event's screen position and consumes the event; anything else returns false so normal handling
 * continues.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class GenericMotionHandler implements View.OnGenericMotionListener {
    final FileViewInteractionHub hub;

    GenericMotionHandler(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        // Pointer input only (InputDevice.SOURCE_CLASS_POINTER)
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            int index = this.hub.getChildIndexAt((int) event.getX(), (int) event.getY());
            // The button state is compared with ==, so a press with both buttons held matches
            // neither case.
            int buttonState = event.getButtonState();
            // Secondary or back mouse button on an empty area opens the popup
            if ((buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == MotionEvent.BUTTON_BACK) && index == -1 && FileExplorerActivity.isRootLevel()) {
                // Raw coordinates are screen-relative, unlike the getX and getY values used for
                // the hit test.
                float downX = event.getRawX();
                float downY = event.getRawY();
                DebugLog.log("BY", "UP X = " + downX + " , Y = " + downY);
                this.hub.showListPopup(v, (int) downX, (int) downY, 0);

                return true;
            }
        }
        return false;
    }
}
