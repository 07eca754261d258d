/*
 * When the context menu is dismissed, records its app in the static pendingApp slot shared by
 * every submenu popup.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppGenericMotionCallback implements DismissCallback {

	final AppGenericMotionListener parentListener;
	private final AppInfo appInfo;

	AppGenericMotionCallback(AppGenericMotionListener appGenericMotionListener, AppInfo appInfo) {
		parentListener = appGenericMotionListener;
		this.appInfo = appInfo;
	}

	@Override
	public void onDismiss() {
		AppSubmenuPopup.pendingApp = appInfo;
	}
}
