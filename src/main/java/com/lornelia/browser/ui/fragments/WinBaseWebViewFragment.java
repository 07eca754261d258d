package com.lornelia.browser.ui.fragments;

import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.managers.WinBaseUIManager;

/**
 * One tab of the browser window: a fragment holding the tab's WinCustomWebView (see
 * TabWebViewFragment).
 */
public abstract class WinBaseWebViewFragment extends TabWebViewFragment<WinBaseUIManager, WinCustomWebView> {

	@Override
	protected WinCustomWebView createWebView(WinBaseUIManager uiManager, boolean privateBrowsing) {
		return new WinCustomWebView(uiManager.getMainActivity(), uiManager, privateBrowsing);
	}
}
