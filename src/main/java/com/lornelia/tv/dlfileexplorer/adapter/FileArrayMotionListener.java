/*
 * Shows the array adapter's action popup for a row when a mouse-like device reports a secondary or
 * back button press.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

class FileArrayMotionListener implements View.OnGenericMotionListener {
    final FileArrayAdapter adapter;
    FileArrayMotionListener(FileArrayAdapter a) {
        this.adapter = a;
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent ev) {
        boolean result = false;
        // Filters to pointer sources; all other input is left to other handlers.
        if ((ev.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            int state = ev.getButtonState();
            // Exact match on button state: secondary or back pressed alone opens the popup, while
            // a combination with another button does not.
            if (state == MotionEvent.BUTTON_SECONDARY || state == MotionEvent.BUTTON_BACK) {
                adapter.selector.showActionPopWindow(v);
                result = true;
            }
        }
        return result;
    }
}
