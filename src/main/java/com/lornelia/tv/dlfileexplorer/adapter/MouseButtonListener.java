/*
 * Listens for generic motion on file rows from FileArrayAdapter2 and forwards certain mouse button
 * presses to the adapter's interaction hub.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.annotation.SuppressLint;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

class MouseButtonListener
        implements View.OnGenericMotionListener {
    final FileArrayAdapter2 adapter;

    MouseButtonListener(FileArrayAdapter2 adapter) {
        this.adapter = adapter;
    }

    // Secondary or back mouse button on a pointer device opens the action popup.
    @Override
    @SuppressLint("NewApi")
    public boolean onGenericMotion(View view, MotionEvent event) {
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            // The switch compares the whole button state, so it matches only when that button
            // alone is down; returning true consumes the event, and any other input returns false.
            switch (event.getButtonState()) {
                case MotionEvent.BUTTON_BACK:
                case MotionEvent.BUTTON_SECONDARY:
                    adapter.callback.showActionPopWindow(view);
                    return true;
            }
        }
        return false;
    }
}
