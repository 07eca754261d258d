/*
 * Consumes every generic motion event on the popup's content view, so none is passed on to other
 * handlers.
 */
package com.lornelia.boxpc.utils;

import android.view.MotionEvent;
import android.view.View;

class SubmenuMotionListener implements View.OnGenericMotionListener {

	final AppSubmenuPopup popup;

	SubmenuMotionListener(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		return true;
	}
}
