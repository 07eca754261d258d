package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.activities.BookmarksActivity;
import com.lornelia.browser.ui.dialogs.GeolocationPermissionsDialog;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;
import com.lornelia.browser.ui.fragments.StartPageFragment;
import com.lornelia.browser.utils.ApplicationUtils;
import com.lornelia.browser.utils.L;
import com.lornelia.browser.utils.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base of the UI managers of the stand-alone browser screens (TintBrowserActivity,
 * PhoneDLBrowserActivity), typed by the screen (A), the tabs' WebView (W) and tab fragment (F).
 * It holds what does not depend on how the tabs are shown: loading URLs and the home page,
 * searching, bookmarks, sharing, full screen and private browsing, page events, full-screen video,
 * the file chooser, location requests, downloads and the saved tabs. The constructor calls
 * setupUI(), so a subclass finds its views there.
 */
public abstract class BaseUIManager<A extends Activity, W extends CustomWebView, F extends BaseWebViewFragment>
		implements View.OnTouchListener {

	private static final String TAG = "BaseUIManager";

	/** The home page used until the user picks another one in the settings. */
	public static final String DEFAULT_HOME_PAGE = "http://www.2345.com/?36033";

	/** Request code of the file chooser; the activity hands its result back. */
	public static final int ACTIVITY_OPEN_FILE_CHOOSER = 38;

	/** Request code of BookmarksActivity. */
	public static final int ACTIVITY_BOOKMARKS = 0;

	/** The URLs of the open tabs, stored by saveTabs(). */
	public static final String SAVED_TABS_KEY = "TECHNICAL_PREFERENCE_SAVED_TABS";

	protected A mActivity;

	/** Shows the tab fragments in the activity's WebViewContainer. */
	protected FragmentManager mFragmentManager;

	protected StartPageFragment mStartPageFragment = null;

	private View mCustomView = null;
	private WebChromeClient.CustomViewCallback mCustomViewCallback = null;
	private GeolocationPermissionsDialog mGeolocationPermissionsDialog = null;
	private ValueCallback<Uri> mUploadMessage = null;
	private ValueCallback<Uri[]> mUploadMessages = null;

	public BaseUIManager(A activity) {
		mActivity = activity;
		mFragmentManager = activity.getFragmentManager();
		setupUI();
	}

	public A getMainActivity() {
		return mActivity;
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

	public abstract W getCurrentWebView();

	public abstract F getCurrentWebViewFragment();

	protected abstract int getTabCount();

	protected abstract Collection<? extends F> getTabsFragments();

	protected abstract F getWebViewFragmentByUUID(UUID uuid);

	/** The WebView of the tab with this id, or null. */
	public CustomWebView getWebViewByTabId(UUID tabId) {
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
				url = UrlUtils.getSearchUrl(mActivity, URLEncoder.encode(url, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				url = UrlUtils.getSearchUrl(mActivity, url);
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
		return PreferenceManager.getDefaultSharedPreferences(mActivity)
				.getString("PREFERENCE_HOME_PAGE", DEFAULT_HOME_PAGE);
	}

	public boolean isHomePageStartPage() {
		return "about:start".equals(getHomePage());
	}

	public boolean isStartPageShownOnCurrentTab() {
		F fragment = getCurrentWebViewFragment();
		return fragment != null && fragment.isStartPageShown();
	}

	/**
	 * An Intent for the screen: a VIEW intent opens its URL in a new tab; with no tab open yet,
	 * the home page opens.
	 */
	public void onNewIntent(Intent intent) {
		boolean incognito = PreferenceManager.getDefaultSharedPreferences(mActivity)
				.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false);
		String url = null;
		if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
			url = intent.getDataString();
		}
		if (url != null) {
			addTab(url, false, incognito);
		} else if (getTabCount() == 0) {
			addTab(true, incognito);
		}
	}

	/** Stores the URLs of the open tabs that are not private, for the next start. */
	public void saveTabs() {
		Set<String> urls = new HashSet<String>();
		for (F fragment : getTabsFragments()) {
			CustomWebView webView = fragment.getWebView();
			if (webView != null && !webView.isPrivateBrowsingEnabled() && !fragment.isStartPageShown()
					&& !TextUtils.isEmpty(webView.getUrl())) {
				urls.add(webView.getUrl());
			}
		}
		PreferenceManager.getDefaultSharedPreferences(mActivity).edit()
				.putStringSet(SAVED_TABS_KEY, urls)
				.commit();
	}

	/** The screen is paused: the pages stop their timers. */
	public void onMainActivityPause() {
		CustomWebView webView = getCurrentWebView();
		if (webView != null) {
			webView.onPause();
			webView.pauseTimers();
		}
	}

	/** The screen is back: the current page runs again. */
	public void onMainActivityResume() {
		CustomWebView webView = getCurrentWebView();
		if (webView != null) {
			webView.resumeTimers();
			webView.onResume();
		}
	}

	// ----- Menu actions -----

	/** Stores the current page as a bookmark. */
	public void addBookmarkFromCurrentPage() {
		CustomWebView webView = getCurrentWebView();
		if (webView == null || isStartPageShownOnCurrentTab() || TextUtils.isEmpty(webView.getUrl())) {
			return;
		}
		BookmarksWrapper.setAsBookmark(mActivity.getContentResolver(), -1, webView.getTitle(),
				webView.getUrl(), true);
		Toast.makeText(mActivity, R.string.BookmarkAdded, Toast.LENGTH_SHORT).show();
	}

	/** Opens the bookmarks; the activity loads the one picked (onActivityResult). */
	public void openBookmarksActivityForResult() {
		Intent i = new Intent(mActivity, BookmarksActivity.class);
		i.putExtra(BookmarksActivity.BOOKMARK_OR_HISTORY, "bookmark");
		mActivity.startActivityForResult(i, ACTIVITY_BOOKMARKS);
	}

	/** Opens the find-in-page bar of the current tab. */
	@SuppressWarnings("deprecation")
	public void startSearch() {
		CustomWebView webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			webView.showFindDialog(null, true);
		}
	}

	/** Offers the current page's title and URL to the apps that can share text. */
	public void shareCurrentPage() {
		CustomWebView webView = getCurrentWebView();
		if (webView != null && !isStartPageShownOnCurrentTab()) {
			ApplicationUtils.sharePage(mActivity, webView.getTitle(), webView.getUrl());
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
		CustomWebView webView = getCurrentWebView();
		if (webView != null) {
			webView.setPrivateBrowsing(!webView.isPrivateBrowsingEnabled());
			resetUI();
		}
	}

	// ----- Full screen -----

	public boolean isFullScreen() {
		return PreferenceManager.getDefaultSharedPreferences(mActivity)
				.getBoolean("PREFERENCE_FULL_SCREEN", false);
	}

	public void toggleFullScreen() {
		PreferenceManager.getDefaultSharedPreferences(mActivity).edit()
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
			BookmarksWrapper.updateHistory(mActivity.getContentResolver(), webView.getTitle(), url,
					webView.getOriginalUrl());
		}
	}

	/** Called by the tabs' WebViews, which are all of this manager's type W. */
	@SuppressWarnings("unchecked")
	public final void onWebViewPageFinished(CustomWebView webView, String url) {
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

	/** Settings changed: every tab applies them again. */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		for (F fragment : getTabsFragments()) {
			fragment.getWebView().loadSettings();
		}
	}

	/** A page shows a video in full screen: its view covers the whole activity. */
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		if (mCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}
		mCustomView = view;
		mCustomViewCallback = callback;
		FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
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
	 * A page asks for a file: a file chooser is opened, and the activity passes its result to the
	 * upload message (request ACTIVITY_OPEN_FILE_CHOOSER).
	 */
	public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
		if (mUploadMessages != null) {
			mUploadMessages.onReceiveValue(null);
		}
		mUploadMessages = filePathCallback;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		try {
			mActivity.startActivityForResult(Intent.createChooser(intent,
					mActivity.getString(R.string.FileChooserPrompt)), ACTIVITY_OPEN_FILE_CHOOSER);
			return true;
		} catch (android.content.ActivityNotFoundException e) {
			mUploadMessages = null;
			return false;
		}
	}

	public ValueCallback<Uri> getUploadMessage() {
		return mUploadMessage;
	}

	public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
		mUploadMessage = uploadMessage;
	}

	public ValueCallback<Uri[]> getUploadMessages() {
		return mUploadMessages;
	}

	public void setUploadMessages(ValueCallback<Uri[]> uploadMessages) {
		mUploadMessages = uploadMessages;
	}

	/** A page asks for the location: the user allows or denies it. */
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		if (mGeolocationPermissionsDialog == null) {
			mGeolocationPermissionsDialog = new GeolocationPermissionsDialog(mActivity);
		}
		mGeolocationPermissionsDialog.initialize(origin, callback);
		mGeolocationPermissionsDialog.show();
	}

	public void onGeolocationPermissionsHidePrompt() {
		if (mGeolocationPermissionsDialog != null) {
			mGeolocationPermissionsDialog.dismiss();
		}
	}

	/**
	 * A page offers a file: it is downloaded into the download folder, which needs the external
	 * storage.
	 */
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		L.d(TAG, "onDownloadStart-->" + url);
		if (ApplicationUtils.checkCardState(mActivity, true)) {
			String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
			DownloadItemInfo itemInfo = new DownloadItemInfo(mActivity, url, fileName);
			DownloadController.getInstance().addToDownloadInfosList(mActivity, itemInfo);
			Toast.makeText(mActivity, mActivity.getString(R.string.DownloadStartedMsg), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(mActivity, mActivity.getString(R.string.SDCardErrorNoSDMsg), Toast.LENGTH_LONG).show();
		}
	}
}
