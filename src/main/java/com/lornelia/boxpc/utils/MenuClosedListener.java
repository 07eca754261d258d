/*
 * Dismisses the owning submenu popup when the app opener reports that the window should close;
 * otherwise does nothing.
 */
package com.lornelia.boxpc.utils;

class MenuClosedListener implements MenuCloseListener {

	final AppClickListener clickListener;
	private final AppSubmenuPopup popup;

	MenuClosedListener(AppClickListener appClickListener, AppSubmenuPopup appSubmenuPopup) {
		clickListener = appClickListener;
		popup = appSubmenuPopup;
	}

	@Override
	public void onMenuClosed(boolean dismissWindow) {
		if(dismissWindow)
			popup.dismiss();
	}
}
