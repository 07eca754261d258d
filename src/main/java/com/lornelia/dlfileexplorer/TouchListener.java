/*
 * Opens the hub's blank-area popup when a pointer touch goes down and up on empty space of the
 * visible file list and the hub judges the pair a tap. Down and up positions and times are kept in
 * the hub's shared fields, so the up step compares against whatever the last down stored.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.lornelia.dlfileexplorer.util.DebugLog;

class TouchListener implements View.OnTouchListener {
	final FileViewInteractionHub hub;

	TouchListener(FileViewInteractionHub host) {
		super();
		this.hub = host;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {// Pointer
			final int x = (int) event.getX(), y = (int) event.getY();
			final int index = hub.findItemAt(x, y);

			if (index == -1 && FileExplorerActivity.isFileViewVisible()) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					DebugLog.log("BY", "FileViewInteractionHub-->down");
					hub.downTime = System.currentTimeMillis();
					hub.downX = event.getX();
					hub.downY = event.getY();
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					DebugLog.log("BY", "FileViewInteractionHub-->up");
					hub.upTime = System.currentTimeMillis();
					hub.upX = event.getX();
					hub.upY = event.getY();

					final boolean tap = hub.isTapGesture(hub.upX, hub.upY, hub.downX, hub.downY, hub.upTime, hub.downTime, 500);
					if (tap) {
						// The popup is anchored at the down position, and only the tap's up event
						// is consumed.
						hub.showBlankPopup(v, (int) hub.downX, (int) hub.downY);
						return true;
					}
				}
			}
		}

		return false;
	}
}
