package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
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
import com.lornelia.browser.components.TabWebView;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.fragments.StartPageFragment;
import com.lornelia.browser.ui.fragments.TabWebViewFragment;
import com.lornelia.browser.utils.ApplicationUtils;
import com.lornelia.browser.utils.L;
import com.lornelia.browser.utils.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.UUID;

/**
 * Base of every browser UI manager: BaseUIManager (the stand-alone browser screens) and
 * WinBaseUIManager (the browser window), typed by the tabs' WebView (W) and tab fragment (F).
 * It holds what does not depend on where the browser is shown nor on how its tabs are: loading
 * URLs and the home page, searching, adding a bookmark, sharing, full screen and private browsing,
 * page events, the history, full-screen video and downloads. The subclass's constructor calls
 * setupUI(), so a subclass finds its views there.
 */
public abstract class TabsUIManager<W extends TabWebView, F extends TabWebViewFragment<?, ?>>
		implements View.OnTouchListener {

	private static final String TAG = "TabsUIManager";

	/** The home page used until the user picks another one in the settings. */
	public static final String DEFAULT_HOME_PAGE = "http://www.2345.com/?36033";

	/** The activity the browser lives in. */
	protected Context mContext;

	/** Shows the tab fragments in the browser's WebViewContainer. */
	protected FragmentManager mFragmentManager;

	protected StartPageFragment mStartPageFragment = null;

	private View mCustomView = null;
	private WebChromeClient.CustomViewCallback mCustomViewCallback = null;

	protected TabsUIManager(Context context, FragmentManager fragmentManager) {
		mContext = context;
		mFragmentManager = fragmentManager;
	}

	/** The activity the browser lives in. */
	public abstract Activity getMainActivity();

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

	public abstract W getCurrentWebView();

	public abstract F getCurrentWebViewFragment();

	protected abstract int getTabCount();

	protected abstract Collection<? extends F> getTabsFragments();

	protected abstract F getWebViewFragmentByUUID(UUID uuid);

	/** The WebView of the tab with this id, or null. */
	public TabWebView getWebViewByTabId(UUID tabId) {
		F fragment = getWebViewFragmentByUUID(tabId);
		return fragment != null ? fragment.getWebView() : null;
	}

	protected abstract void showStartPage(F fragment);

	protected abstract void hideStartPage(F fragment);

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
		F fragment = getWebViewFragmentByUUID(tabId);
		if (fragment != null) {
			hideStartPage(fragment);
			fragment.getWebView().loadRawUrl(url);
		}
	}

	/**
	 * Loads url in the tab of fragment: "about:start" shows the start page, text that is not a
	 * URL is searched for with the chosen search engine.
	 */
	protected void loadUrl(F fragment, String url) {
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
		F fragment = getCurrentWebViewFragment();
		return fragment != null && fragment.isStartPageShown();
	}

	// ----- Menu actions -----

	/** Stores the current page as a bookmark. */
	public void addBookmarkFromCurrentPage() {
		W webView = getCurrentWebView();
		if (webView == null || isStartPageShownOnCurrentTab() || TextUtils.isEmpty(webView.getUrl())) {
			return;
		}
		BookmarksWrapper.setAsBookmark(mContext.getContentResolver(), -1, webView.getTitle(),
				webView.getUrl(), true);
		Toast.makeText(mContext, R.string.BookmarkAdded, Toast.LENGTH_SHORT).show();
	}

	/** Opens the find-in-page bar of the current tab. */
	@SuppressWarnings("deprecation")
	public void startSearch() {
		W webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			webView.showFindDialog(null, true);
		}
	}

	/** Offers the current page's title and URL to the apps that can share text. */
	public void shareCurrentPage() {
		W webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			ApplicationUtils.sharePage(getMainActivity(), webView.getTitle(), webView.getUrl());
		}
	}

	/** Empties the cache of every tab. */
	public void clearCache() {
		for (F fragment : getTabsFragments()) {
			fragment.getWebView().clearCache(true);
		}
	}

	/** Switches the current tab between private and normal browsing. */
	public void togglePrivateBrowsing() {
		W webView = getCurrentWebView();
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

	/** A page finished loading. */
	public void onPageFinished(WebView view, String url) {
	}

	/** A page finished loading in a tab; it goes into the history unless the tab is private. */
	public void onClientPageFinished(W webView, String url) {
		if (!webView.isPrivateBrowsingEnabled() && url != null && !url.startsWith("about:")) {
			BookmarksWrapper.updateHistory(mContext.getContentResolver(), webView.getTitle(), url,
					webView.getOriginalUrl());
		}
	}

	/** Called by the tabs' WebViews, which are all of this manager's type W. */
	@SuppressWarnings("unchecked")
	public final void onWebViewPageFinished(TabWebView webView, String url) {
		onClientPageFinished((W) webView, url);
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
