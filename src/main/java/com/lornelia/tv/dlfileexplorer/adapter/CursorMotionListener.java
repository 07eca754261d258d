/*
 * Opens the adapter's action popup when a pointer device presses the secondary or back button over
 * a cursor-backed row.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

class CursorMotionListener implements View.OnGenericMotionListener {
    final CursorFileAdapter adapter;
    CursorMotionListener(CursorFileAdapter a) {
        this.adapter = a;
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent ev) {
        boolean result = false;
        // Only pointer-class sources, such as a mouse, are considered; key and joystick events
        // fall through.
        if ((ev.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            int state = ev.getButtonState();
            // This is an equality test, not a bit test, so pressing the secondary button together
            // with another button does not match.
            if (state == MotionEvent.BUTTON_SECONDARY || state == MotionEvent.BUTTON_BACK) {
                adapter.selector.showActionPopWindow(v);
                // Returning true consumes the event.
                result = true;
            }
        }
        return result;
    }
}
