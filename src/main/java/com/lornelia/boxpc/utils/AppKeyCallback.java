/*
 * When the menu is dismissed, stores its app in the static pendingApp field shared by all submenu
 * popups.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppKeyCallback implements DismissCallback {

	final AppKeyListener parentListener;
	private final AppInfo appInfo;

	AppKeyCallback(AppKeyListener appKeyListener, AppInfo appInfo) {
		parentListener = appKeyListener;
		this.appInfo = appInfo;
	}

	@Override
	public void onDismiss() {
		AppSubmenuPopup.pendingApp = appInfo;
	}
}
