/*
 * When mSearchUrlView validates a URL, both the tablet and phone URL bars are set to it so they
 * stay in step, then the current tab stops and loads it.
 */
package com.lornelia.browser.ui.managers;

import com.lornelia.browser.ui.views.SearchUrlView$OnUrlValidatedLisenter;

class WinTabletUIManager$11 implements SearchUrlView$OnUrlValidatedLisenter {
	final WinTabletUIManager manager;

	WinTabletUIManager$11(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void OnUrlValidated(String url) {
		manager.mUrlBar.setUrl(url);
		manager.mPhoneUrlBar.setUrl(url);
		manager.getCurrentWebView().stopLoading();
		manager.getCurrentWebView().loadUrl(url);
	}
}
