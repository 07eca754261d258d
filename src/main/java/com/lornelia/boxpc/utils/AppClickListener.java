/*
 * Opens the tapped app from a submenu item and reports the click, dismissing the owner popup when
 * the app opener says the window should close.
 */
package com.lornelia.boxpc.utils;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

class AppClickListener implements View.OnClickListener {

	final AppSubmenuPopup popup;
	private final AppInfo app;
	private final AppSubmenuPopup owner;

	AppClickListener(AppSubmenuPopup appSubmenuPopup, AppInfo app, AppSubmenuPopup owner) {
		popup = appSubmenuPopup;
		this.app = app;
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (!ClickDebounce.isFastClick()) {
			// Only an empty tag skips logging; a null tag is still logged.
			if (!"".equals(popup.sourceTag)) {
				PackageUtil.logAppClick(popup.context, app, popup.sourceTag);
			}
			OpenAppUtil.openApp(popup.context, app, null, new MenuClosedListener(this, owner));
		}
	}
}
