/*
 * Makes each phone tab's WebView a PhoneCustomWebView and narrows getWebView to that type.
 */
package com.lornelia.browser.ui.fragments;

import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.ui.managers.BaseUIManager;

/**
 * One tab of the phone browser (PhoneDLBrowserActivity); its WebView is a PhoneCustomWebView.
 */
public abstract class PhoneBaseWebViewFragment extends BaseWebViewFragment {

	@Override
	protected CustomWebView createWebView(BaseUIManager<?, ?, ?> uiManager, boolean privateBrowsing) {
		return new PhoneCustomWebView(uiManager.getMainActivity(), uiManager, privateBrowsing);
	}

	@Override
	public PhoneCustomWebView getWebView() {
		// The cast holds because init stores whatever createWebView returns. Before init, both
		// calls return null.
		return (PhoneCustomWebView) super.getWebView();
	}
}
