package com.lornelia.browser.ui.managers;

import com.lornelia.browser.ui.views.SettingMenu;

/**
 * Answers the setting menu's items that act on the current tab (full screen, adding a bookmark,
 * private browsing) through the browser's UI manager; the screen that shows the menu answers the
 * items that open other pages.
 */
public abstract class SettingMenuListener implements SettingMenu.OnClickedSettingMenuLinsenter {

	private final TabsUIManager<?, ?> mUIManager;

	public SettingMenuListener(TabsUIManager<?, ?> uiManager) {
		mUIManager = uiManager;
	}

	@Override
	public void clickedFullScreen() {
		mUIManager.toggleFullScreen();
	}

	@Override
	public void clickedAddBookmark() {
		mUIManager.addBookmarkFromCurrentPage();
	}

	@Override
	public void clickedPrivateBrowser() {
		mUIManager.togglePrivateBrowsing();
	}

	@Override
	public void onSettingMenuVisiblechanged(boolean isVisible) {
	}
}
