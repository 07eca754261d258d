package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.ui.fragments.WinBaseWebViewFragment;
import com.lornelia.browser.ui.fragments.WinBookmarksFragment;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;

import java.util.UUID;

/**
 * Base of the UI managers of the browser window (the browser drawn inside the launcher). Besides
 * what every browser does (TabsUIManager), it shows the bookmarks over the browser and tells the
 * add-ons of finished pages. The constructor calls setupUI(), so a subclass finds its views there.
 */
public abstract class WinBaseUIManager extends TabsUIManager<WinCustomWebView, WinBaseWebViewFragment> {

	protected WinDLBrowserFragment mFragment;

	public WinBaseUIManager(WinDLBrowserFragment fragment) {
		super(fragment.getActivity(), fragment.getChildFragmentManager());
		mFragment = fragment;
		setupUI();
	}

	/** The activity the browser window lives in. */
	@Override
	public Activity getMainActivity() {
		return mFragment.getActivity();
	}

	/** The WebView of the tab with this id, or null. */
	@Override
	public WinCustomWebView getWebViewByTabId(UUID tabId) {
		return (WinCustomWebView) super.getWebViewByTabId(tabId);
	}

	// ----- Menu actions -----

	/** Shows the bookmarks over the browser. */
	public void openBookmarksActivityForResult() {
		mFragment.showPage(new WinBookmarksFragment(), "WinBookmarksFragment");
	}

	// ----- Events -----

	/** A page finished loading; add-ons hear of it unless the tab is private. */
	@Override
	public void onPageFinished(WebView view, String url) {
		WinCustomWebView webView = (WinCustomWebView) view;
		if (!webView.isPrivateBrowsingEnabled()) {
			WinController.getInstance().getAddonManager().onPageFinished(mContext, view, url);
		}
	}

	public abstract void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
}
