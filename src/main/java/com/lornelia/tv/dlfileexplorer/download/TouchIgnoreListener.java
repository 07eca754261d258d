/*
 * Returns false for every touch, so the popup intercepts nothing and its views get all events.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.view.MotionEvent;
import android.view.View;

class TouchIgnoreListener implements View.OnTouchListener {
	final ImagePopupWindow owner;
	
	TouchIgnoreListener(ImagePopupWindow popup) {
		owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
