/*
 * Opens the hub's blank-area popup when a pointer device reports a right or back button over empty
 * space while the file list is shown, and consumes that event; every other event is passed on.
 */
package com.lornelia.dlfileexplorer;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.lornelia.dlfileexplorer.util.DebugLog;

class GenericMotionListener implements View.OnGenericMotionListener {

	final FileViewInteractionHub hub;

	GenericMotionListener(FileViewInteractionHub host) {
		super();
		this.hub = host;
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {// Pointer
			final int x = (int) event.getX(), y = (int) event.getY();
			final int index = hub.findItemAt(x, y);
			
			final int state = event.getButtonState();
			// The button state must equal one button exactly, so pressing two buttons together
			// does not open the popup.
			if ((state == MotionEvent.BUTTON_SECONDARY ||
					state == MotionEvent.BUTTON_BACK) && // right or back button
					index == -1 &&// null area
					FileExplorerActivity.isFileViewVisible()) { // the file list is shown
				float upX = event.getRawX();
				float upY = event.getRawY();
				DebugLog.log("BY", "UP X = " + upX + " , Y = " + upY);
				hub.showBlankPopupAt(v, (int) upX, (int) upY, 0);
				return true;
			}
		}
		return false;
	}
}
