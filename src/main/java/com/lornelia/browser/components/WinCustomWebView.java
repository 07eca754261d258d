package com.lornelia.browser.components;

import android.content.Context;

import com.lornelia.browser.ui.fragments.WinBaseWebViewFragment;
import com.lornelia.browser.ui.managers.WinBaseUIManager;
import com.lornelia.browser.utils.L;

/**
 * The WebView of one tab of the browser window. Its page and download events go to the UI
 * manager; it knows the tab fragment that holds it and whether the tab is private.
 */
public class WinCustomWebView extends TabWebView {

	/** The TV video home that the browser opens beside its default home page. */
	private static final String TV_HOME_URL = "http://tv-home.example/tv/video";
	private static final String TV_TEST_URL = "http://tv-test.example/tv/video";

	public WinCustomWebView(Context context, WinBaseUIManager uiManager, boolean privateBrowsing) {
		super(context, uiManager, privateBrowsing);
	}

	/**
	 * True when this tab shows the TV video home (the test host's one while debugging).
	 */
	public boolean isLoadTV() {
		String url = getUrl();
		return url != null && url.startsWith(L.isDebug ? TV_TEST_URL : TV_HOME_URL);
	}

	/** The tab fragment that holds this WebView. */
	@Override
	public WinBaseWebViewFragment getParentFragment() {
		return (WinBaseWebViewFragment) super.getParentFragment();
	}
}
