/*
 * Opens an app context menu when a generic motion event carries exactly the secondary or back
 * mouse button state.
 */
package com.lornelia.boxpc.utils;

import android.view.MotionEvent;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppGenericMotionListener implements View.OnGenericMotionListener {

	final AppSubmenuPopup popup;
	private final AppInfo appInfo;

	AppGenericMotionListener(AppSubmenuPopup appSubmenuPopup, AppInfo appInfo) {
		popup = appSubmenuPopup;
		this.appInfo = appInfo;
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		boolean handled = true;
		int buttonState = event.getButtonState();
		if (buttonState == MotionEvent.BUTTON_SECONDARY
				|| buttonState == MotionEvent.BUTTON_BACK) {
			// Only popups with startType 0 pass the app and a dismiss callback to the dialog;
			// other types build it with nulls.
			AppMenuDialog appContextMenu = popup.startType == 0 ? new AppMenuDialog(popup.context, appInfo, new AppGenericMotionCallback(this, appInfo)) : new AppMenuDialog(popup.context, null, null);
			appContextMenu.showAtPosition(v, popup.yOffset, appInfo, 0);
		}
		// Every generic motion event is reported as consumed, not only the button presses.
		return handled;
	}
}
