/*
 * Intercepts touches on the popup window but returns false, so every touch is left to the window's
 * normal handling.
 */
package com.lornelia.boxpc.utils;

import android.view.MotionEvent;
import android.view.View;

class SubmenuTouchListener implements View.OnTouchListener {

	final AppSubmenuPopup popup;

	SubmenuTouchListener(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
