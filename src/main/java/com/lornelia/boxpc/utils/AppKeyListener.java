/*
 * Opens an app context menu on release of the menu key over a submenu item.
 */
package com.lornelia.boxpc.utils;

import android.view.KeyEvent;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppKeyListener implements View.OnKeyListener {

	final AppSubmenuPopup popup;
	private final AppInfo appInfo;

	AppKeyListener(AppSubmenuPopup appSubmenuPopup, AppInfo appInfo) {
		popup = appSubmenuPopup;
		this.appInfo = appInfo;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_MENU
				&& KeyEvent.ACTION_UP == event.getAction()) {
			// Popups with startType 0 give the dialog the app and a dismiss callback; other types
			// pass nulls.
			AppMenuDialog appContextMenu = popup.startType == 0 ? new AppMenuDialog(popup.context, appInfo, new AppKeyCallback(this, appInfo)) : new AppMenuDialog(popup.context, null, null);
			if (!appContextMenu.isShowing())
				appContextMenu.showAtPosition(v, popup.yOffset, appInfo, 0);
			// Only the menu key release is consumed; all other keys pass on.
			handled = true;
		}
		return handled;
	}
}
