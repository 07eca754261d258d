/*
 * When the menu opened by a long press is dismissed, stores its app in AppSubmenuPopup's static
 * pendingApp field.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppLongClickCallback implements DismissCallback {

	final AppLongClickListener parentListener;
	private final AppInfo appInfo;

	AppLongClickCallback(AppLongClickListener appLongClickListener, AppInfo appInfo) {
		parentListener = appLongClickListener;
		this.appInfo = appInfo;
	}

	@Override
	public void onDismiss() {
		AppSubmenuPopup.pendingApp = appInfo;
	}
}
