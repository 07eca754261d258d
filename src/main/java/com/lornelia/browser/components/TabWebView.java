package com.lornelia.browser.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lornelia.browser.tasks.UpdateFaviconTask;
import com.lornelia.browser.ui.fragments.TabWebViewFragment;
import com.lornelia.browser.ui.managers.TabsUIManager;
import com.lornelia.browser.utils.L;
import com.lornelia.browser.utils.UrlUtils;

/**
 * The WebView of one browser tab, the base of CustomWebView (the stand-alone browser screens) and
 * WinCustomWebView (the browser window). Its page and download events go to the UI manager; it
 * knows the tab fragment that holds it and whether the tab is private.
 */
public abstract class TabWebView extends WebView {

	private static final String TAG = "TabWebView";

	private final TabsUIManager<?, ?> mUIManager;
	private boolean mPrivateBrowsing;
	private boolean mIsLoading = false;
	private TabWebViewFragment<?, ?> mParentFragment;

	public TabWebView(Context context, TabsUIManager<?, ?> uiManager, boolean privateBrowsing) {
		super(context);
		mUIManager = uiManager;
		mPrivateBrowsing = privateBrowsing;
		setupWebView();
		loadSettings();
	}

	private void setupWebView() {
		setFocusable(true);
		setFocusableInTouchMode(true);
		setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		setOnTouchListener(mUIManager);

		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links stay in this tab.
				return false;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				mIsLoading = true;
				mUIManager.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				mIsLoading = false;
				mUIManager.onPageFinished(view, url);
				mUIManager.onWebViewPageFinished(TabWebView.this, url);
			}
		});

		setWebChromeClient(new TabChromeClient());

		setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition,
					String mimetype, long contentLength) {
				mUIManager.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
			}
		});
	}

	/**
	 * Passes the page's progress, title, icon and full-screen video to the UI manager; a subclass
	 * that answers more of the page's requests extends it.
	 */
	protected class TabChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			mUIManager.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			mUIManager.onReceivedTitle(view, title);
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			// Private tabs leave no trace: their icons are not stored.
			if (!mPrivateBrowsing && icon != null) {
				new UpdateFaviconTask(getContext().getContentResolver(), view.getUrl(),
						view.getOriginalUrl(), icon).execute(getContext());
			}
			mUIManager.onReceivedIcon(view, icon);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			mUIManager.onShowCustomView(view, callback);
		}

		@Override
		public void onHideCustomView() {
			mUIManager.onHideCustomView();
		}
	}

	/**
	 * Applies the browser preferences to this WebView: text zoom, minimum font size, JavaScript,
	 * images; a private tab saves no form data.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	public void loadSettings() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		WebSettings settings = getSettings();

		settings.setJavaScriptEnabled(prefs.getBoolean("PREFERENCE_ENABLE_JAVASCRIPT", true));
		settings.setLoadsImagesAutomatically(prefs.getBoolean("PREFERENCE_ENABLE_IMAGES", true));
		settings.setUseWideViewPort(prefs.getBoolean("PREFERENCE_USE_WIDE_VIEWPORT", true));
		settings.setLoadWithOverviewMode(prefs.getBoolean("PREFERENCE_LOAD_WITH_OVERVIEW", false));
		settings.setTextZoom(prefs.getInt("PREFERENCE_TEXT_SCALING", 100));
		int minimumFontSize = prefs.getInt("PREFERENCE_MINIMUM_FONT_SIZE", 1);
		settings.setMinimumFontSize(minimumFontSize);
		settings.setMinimumLogicalFontSize(minimumFontSize);
		settings.setGeolocationEnabled(!mPrivateBrowsing
				&& prefs.getBoolean("PREFERENCE_ENABLE_GEOLOCATION", true));
		settings.setSaveFormData(!mPrivateBrowsing
				&& prefs.getBoolean("PREFERENCE_REMEMBER_FORM_DATA", true));
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setSupportMultipleWindows(false);
	}

	/**
	 * Loads what the user typed: a URL missing its scheme gets "http://".
	 */
	@Override
	public void loadUrl(String url) {
		L.d(TAG, "loadUrl-->" + url);
		super.loadUrl(UrlUtils.checkUrl(url));
	}

	/** Loads url exactly as given. */
	public void loadRawUrl(String url) {
		super.loadUrl(url);
	}

	/** True from the start of a page load until it finishes. */
	public boolean isLoading() {
		return mIsLoading;
	}

	public boolean isPrivateBrowsingEnabled() {
		return mPrivateBrowsing;
	}

	/** Switches the tab between private and normal browsing and applies the settings again. */
	public void setPrivateBrowsing(boolean privateBrowsing) {
		mPrivateBrowsing = privateBrowsing;
		loadSettings();
	}

	/** The tab fragment that holds this WebView. */
	public TabWebViewFragment<?, ?> getParentFragment() {
		return mParentFragment;
	}

	public void setParentFragment(TabWebViewFragment<?, ?> fragment) {
		mParentFragment = fragment;
	}
}
