/*
 * Opens an app context menu on a long press over a submenu item and always consumes the press.
 */
package com.lornelia.boxpc.utils;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppLongClickListener implements View.OnLongClickListener {

	final AppSubmenuPopup popup;
	private final AppInfo appInfo;

	AppLongClickListener(AppSubmenuPopup appSubmenuPopup, AppInfo appInfo) {
		popup = appSubmenuPopup;
		this.appInfo = appInfo;
	}

	@Override
	public boolean onLongClick(View v) {
		// Only startType 0 passes the app and a dismiss callback; other types get a dialog built
		// with nulls.
		AppMenuDialog appContextMenu = popup.startType == 0 ? new AppMenuDialog(popup.context, appInfo, new AppLongClickCallback(this, appInfo)) : new AppMenuDialog(popup.context, null, null);
		appContextMenu.showAtPosition(v, popup.yOffset, appInfo, 0);
		return true;
	}
}
