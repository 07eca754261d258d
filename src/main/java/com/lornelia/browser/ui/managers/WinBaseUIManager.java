package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.fragments.StartPageFragment;
import com.lornelia.browser.ui.fragments.WinBaseWebViewFragment;
import com.lornelia.browser.ui.fragments.WinBookmarksFragment;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.utils.ApplicationUtils;
import com.lornelia.browser.utils.L;
import com.lornelia.browser.utils.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.UUID;

/**
 * Base of the UI managers of the browser window (the browser drawn inside the launcher). It holds
 * what does not depend on how the tabs are shown: loading URLs and the home page, searching,
 * bookmarks, sharing, full screen and private browsing, page events, full-screen video and
 * downloads. The constructor calls setupUI(), so a subclass finds its views there.
 */
public abstract class WinBaseUIManager implements View.OnTouchListener {

	private static final String TAG = "WinBaseUIManager";

	/** The home page used until the user picks another one in the settings. */
	public static final String DEFAULT_HOME_PAGE = "http://www.2345.com/?36033";

	protected WinDLBrowserFragment mFragment;

	/** The launcher activity the browser window lives in. */
	protected Context mContext;

	/** Shows the tab fragments inside the browser fragment's WebViewContainer. */
	protected FragmentManager mFragmentManager;

	protected StartPageFragment mStartPageFragment = null;

	private View mCustomView = null;
	private WebChromeClient.CustomViewCallback mCustomViewCallback = null;

	public WinBaseUIManager(WinDLBrowserFragment fragment) {
		mFragment = fragment;
		mContext = fragment.getActivity();
		mFragmentManager = fragment.getChildFragmentManager();
		setupUI();
	}

	/** The activity the browser window lives in. */
	public Activity getMainActivity() {
		return mFragment.getActivity();
	}

	/**
	 * Subclasses find their views and then call this, which applies the full-screen preference.
	 */
	protected void setupUI() {
		setFullScreenFromPreferences();
	}

	// ----- Tabs -----

	/**
	 * Opens a tab on url ("about:start" shows the start page, null a blank page), in the
	 * background or as the current tab.
	 */
	public abstract void addTab(String url, boolean openInBackground, boolean privateBrowsing);

	/**
	 * Opens a new current tab: on the home page when loadHomePage is set, else blank, for the
	 * caller to load a URL into.
	 */
	public void addTab(boolean loadHomePage, boolean privateBrowsing) {
		addTab(loadHomePage ? getHomePage() : null, false, privateBrowsing);
	}

	public abstract void closeCurrentTab();

	public abstract void closeTab(UUID tabId);

	/** The URL typed in the URL bar. */
	protected abstract String getCurrentUrl();

	public abstract WinCustomWebView getCurrentWebView();

	public abstract WinBaseWebViewFragment getCurrentWebViewFragment();

	protected abstract int getTabCount();

	protected abstract Collection<WinBaseWebViewFragment> getTabsFragments();

	protected abstract WinBaseWebViewFragment getWebViewFragmentByUUID(UUID uuid);

	/** The WebView of the tab with this id, or null. */
	public WinCustomWebView getWebViewByTabId(UUID tabId) {
		WinBaseWebViewFragment fragment = getWebViewFragmentByUUID(tabId);
		return fragment != null ? fragment.getWebView() : null;
	}

	protected abstract void showStartPage(WinBaseWebViewFragment fragment);

	protected abstract void hideStartPage(WinBaseWebViewFragment fragment);

	/** Brings the URL bar and buttons up to date with the current tab. */
	protected abstract void resetUI();

	// ----- Loading -----

	/** Loads url in the current tab. */
	public void loadUrl(String url) {
		loadUrl(getCurrentWebViewFragment(), url);
	}

	/**
	 * Loads url in the tab with this id. The tab loads where it is: switchToTab is part of the
	 * add-on API, and its callers pass false.
	 */
	public void loadUrl(UUID tabId, String url, boolean switchToTab) {
		loadUrl(getWebViewFragmentByUUID(tabId), url);
	}

	/** Loads url exactly as given in the tab with this id. */
	public void loadRawUrl(UUID tabId, String url, boolean switchToTab) {
		WinBaseWebViewFragment fragment = getWebViewFragmentByUUID(tabId);
		if (fragment != null) {
			hideStartPage(fragment);
			fragment.getWebView().loadRawUrl(url);
		}
	}

	/**
	 * Loads url in the tab of fragment: "about:start" shows the start page, text that is not a
	 * URL is searched for with the chosen search engine.
	 */
	protected void loadUrl(WinBaseWebViewFragment fragment, String url) {
		if (fragment == null || TextUtils.isEmpty(url)) {
			return;
		}
		url = url.trim();
		if ("about:start".equals(url)) {
			showStartPage(fragment);
			return;
		}
		hideStartPage(fragment);
		if (!UrlUtils.isUrl(url) && !url.contains("://")) {
			try {
				url = UrlUtils.getSearchUrl(mContext, URLEncoder.encode(url, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				url = UrlUtils.getSearchUrl(mContext, url);
			}
		}
		fragment.getWebView().loadUrl(url);
	}

	/** Loads the URL typed in the URL bar in the current tab. */
	public void loadCurrentUrl() {
		loadUrl(getCurrentUrl());
	}

	/** Loads the home page in the current tab. */
	public void loadHomePage() {
		loadUrl(getCurrentWebViewFragment(), getHomePage());
	}

	/** Loads the home page in the tab with this id. */
	public void loadHomePage(UUID tabId, boolean switchToTab) {
		loadUrl(getWebViewFragmentByUUID(tabId), getHomePage());
	}

	/** The home page chosen in the settings ("about:blank" for a blank page). */
	protected String getHomePage() {
		return PreferenceManager.getDefaultSharedPreferences(mContext)
				.getString("PREFERENCE_HOME_PAGE", DEFAULT_HOME_PAGE);
	}

	public boolean isHomePageStartPage() {
		return "about:start".equals(getHomePage());
	}

	public boolean isStartPageShownOnCurrentTab() {
		WinBaseWebViewFragment fragment = getCurrentWebViewFragment();
		return fragment != null && fragment.isStartPageShown();
	}

	// ----- Menu actions -----

	/** Stores the current page as a bookmark. */
	public void addBookmarkFromCurrentPage() {
		WinCustomWebView webView = getCurrentWebView();
		if (webView == null || isStartPageShownOnCurrentTab() || TextUtils.isEmpty(webView.getUrl())) {
			return;
		}
		BookmarksWrapper.setAsBookmark(mContext.getContentResolver(), -1, webView.getTitle(),
				webView.getUrl(), true);
		Toast.makeText(mContext, R.string.BookmarkAdded, Toast.LENGTH_SHORT).show();
	}

	/** Shows the bookmarks over the browser. */
	public void openBookmarksActivityForResult() {
		mFragment.getActivity().getFragmentManager()
				.beginTransaction()
				.add(R.id.container, new WinBookmarksFragment())
				.addToBackStack("WinBookmarksFragment")
				.commit();
	}

	/** Opens the find-in-page bar of the current tab. */
	@SuppressWarnings("deprecation")
	public void startSearch() {
		WinCustomWebView webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			webView.showFindDialog(null, true);
		}
	}

	/** Offers the current page's title and URL to the apps that can share text. */
	public void shareCurrentPage() {
		WinCustomWebView webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			ApplicationUtils.sharePage(getMainActivity(), webView.getTitle(), webView.getUrl());
		}
	}

	/** Empties the cache of every tab. */
	public void clearCache() {
		for (WinBaseWebViewFragment fragment : getTabsFragments()) {
			fragment.getWebView().clearCache(true);
		}
	}

	/** Switches the current tab between private and normal browsing. */
	public void togglePrivateBrowsing() {
		WinCustomWebView webView = getCurrentWebView();
		if (webView != null) {
			webView.setPrivateBrowsing(!webView.isPrivateBrowsingEnabled());
			resetUI();
		}
	}

	// ----- Full screen -----

	public boolean isFullScreen() {
		return PreferenceManager.getDefaultSharedPreferences(mContext)
				.getBoolean("PREFERENCE_FULL_SCREEN", false);
	}

	public void toggleFullScreen() {
		PreferenceManager.getDefaultSharedPreferences(mContext).edit()
				.putBoolean("PREFERENCE_FULL_SCREEN", !isFullScreen())
				.commit();
		setFullScreenFromPreferences();
	}

	/** Shows or hides the bars for the stored full-screen state. */
	protected abstract void setFullScreenFromPreferences();

	// ----- Events -----

	public abstract void onShowStartPage();

	public abstract void onHideStartPage();

	public abstract void onProgressChanged(WebView view, int newProgress);

	public abstract void onReceivedTitle(WebView view, String title);

	public abstract void onReceivedIcon(WebView view, Bitmap icon);

	public abstract void onPageStarted(WebView view, String url, Bitmap favicon);

	/** A page finished loading; add-ons hear of it unless the tab is private. */
	public void onPageFinished(WebView view, String url) {
		WinCustomWebView webView = (WinCustomWebView) view;
		if (!webView.isPrivateBrowsingEnabled()) {
			WinController.getInstance().getAddonManager().onPageFinished(mContext, view, url);
		}
	}

	/** A page finished loading in a tab; it goes into the history unless the tab is private. */
	public void onClientPageFinished(WinCustomWebView webView, String url) {
		if (!webView.isPrivateBrowsingEnabled() && url != null && !url.startsWith("about:")) {
			BookmarksWrapper.updateHistory(mContext.getContentResolver(), webView.getTitle(), url,
					webView.getOriginalUrl());
		}
	}

	public abstract void onActionModeStarted(ActionMode mode);

	public abstract void onActionModeFinished(ActionMode mode);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	/** Back key: closes a full-screen video. Returns true when the key was used. */
	public boolean onKeyBack() {
		if (mCustomView != null) {
			onHideCustomView();
			return true;
		}
		return false;
	}

	public abstract boolean onKeySearch();

	public abstract void onMenuVisibilityChanged(boolean isVisible);

	public abstract void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

	/** A page shows a video in full screen: its view covers the whole activity. */
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		if (mCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}
		mCustomView = view;
		mCustomViewCallback = callback;
		FrameLayout decor = (FrameLayout) getMainActivity().getWindow().getDecorView();
		decor.addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/** Ends a full-screen video, if one is shown. */
	public void onHideCustomView() {
		if (mCustomView == null) {
			return;
		}
		if (mCustomView.getParent() instanceof ViewGroup) {
			((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
		}
		mCustomView = null;
		if (mCustomViewCallback != null) {
			mCustomViewCallback.onCustomViewHidden();
			mCustomViewCallback = null;
		}
	}

	/**
	 * A page offers a file: it is downloaded into the download folder, which needs the external
	 * storage.
	 */
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		Activity activity = getMainActivity();
		L.d(TAG, "onDownloadStart-->" + url);
		if (ApplicationUtils.checkCardState(activity, true)) {
			String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
			DownloadItemInfo itemInfo = new DownloadItemInfo(activity, url, fileName);
			DownloadController.getInstance().addToDownloadInfosList(activity, itemInfo);
			Toast.makeText(activity, activity.getString(R.string.DownloadStartedMsg), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, activity.getString(R.string.SDCardErrorNoSDMsg), Toast.LENGTH_LONG).show();
		}
	}
}
