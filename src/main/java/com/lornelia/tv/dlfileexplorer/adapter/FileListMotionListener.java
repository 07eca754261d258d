/*
 * Listens on file-list rows and opens the action popup when a pointer device reports a secondary
 * or back button press, consuming that event.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.annotation.SuppressLint;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

class FileListMotionListener implements View.OnGenericMotionListener {
    final FileListAdapter adapter;
    FileListMotionListener(FileListAdapter a) {
        this.adapter = a;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onGenericMotion(View v, MotionEvent ev) {
        boolean result = false;
        // Only pointer-class sources are checked; other events return false and go on to other
        // handlers.
        if ((ev.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            int state = ev.getButtonState();
            // The whole button state must equal one of the two buttons, so a secondary press
            // combined with the primary button is ignored.
            if (state == MotionEvent.BUTTON_SECONDARY || state == MotionEvent.BUTTON_BACK) {
                adapter.selector.showActionPopWindow(v);
                result = true;
            }
        }
        return result;
    }
}
