package com.lornelia.browser.ui.fragments;

import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.ui.managers.BaseUIManager;

/**
 * One tab of the stand-alone browser screens: a fragment holding the tab's CustomWebView (see
 * TabWebViewFragment).
 */
public abstract class BaseWebViewFragment extends TabWebViewFragment<BaseUIManager<?, ?, ?>, CustomWebView> {

	/** Makes the WebView of this kind of tab. */
	@Override
	protected CustomWebView createWebView(BaseUIManager<?, ?, ?> uiManager, boolean privateBrowsing) {
		return new CustomWebView(uiManager.getMainActivity(), uiManager, privateBrowsing);
	}
}
