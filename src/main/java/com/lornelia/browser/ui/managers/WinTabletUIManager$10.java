/*
 * Routes phone URL bar events to the current tab. Entered URLs are loaded, the go/stop/reload
 * button acts on the page state, typed text goes to mSearchUrlView, and the more-tabs button opens
 * mPhoneTabsView scrolled to the selected tab.
 */
package com.lornelia.browser.ui.managers;

import com.lornelia.browser.ui.views.MyPhoneUrlBar$OnPhoneUrlBarEventLisenter;

class WinTabletUIManager$10 implements MyPhoneUrlBar$OnPhoneUrlBarEventLisenter {
	final WinTabletUIManager manager;

	WinTabletUIManager$10(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void OnUrlValidated() {
		String url = manager.mPhoneUrlBar.getUrl();
		// Stopping first cancels any load in progress before the new URL starts.
		manager.getCurrentWebView().stopLoading();
		manager.getCurrentWebView().loadUrl(url);
	}

	@Override
	public void onTriggerUrl(String url) {
		manager.mSearchUrlView.start(url);
	}

	@Override
	public void OnClickedUrlBarGoStopReload() {

		// An edited address takes priority; otherwise the same button stops a loading page or
		// reloads a finished one.
		if (manager.mPhoneUrlBar.isUrlChangedByUser()) {

			String url = manager.mPhoneUrlBar.getUrl();
			manager.getCurrentWebView().stopLoading();
			manager.getCurrentWebView().loadUrl(url);
		} else {
			if (manager.getCurrentWebView().isLoading()) {
				manager.getCurrentWebView().stopLoading();
			} else {
				manager.getCurrentWebView().reload();
			}
		}

	}

	@Override
	public void OnClickedMoreTab() {
		manager.mPhoneTabsView.start();
		manager.tabsView.snapToSelected(manager.mCurrentTabIndex, true);
	}
}
