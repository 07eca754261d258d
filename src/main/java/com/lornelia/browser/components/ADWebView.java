/*
 * WebView for ads, with JavaScript on and geolocation, form and password saving, app cache,
 * database and DOM storage all off. Every link is followed inside the view itself.
 */
package com.lornelia.browser.components;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lornelia.browser.utils.L;

/**
 *
 * 广告的WebView
 */
public class ADWebView extends WebView {

	private static final String TAG = "ADWebView";

	public ADWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ADWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ADWebView(Context context) {
		super(context);
		init();
	}

	/**
	 * Called from all three constructors, so every instance gets the same settings and client
	 * however it is created.
	 */
	private void init() {
		getSettings().setJavaScriptEnabled(true);
		getSettings().setGeolocationEnabled(false);
		getSettings().setSaveFormData(false);
		getSettings().setSavePassword(false);
		getSettings().setAppCacheEnabled(false);
		getSettings().setDatabaseEnabled(false);
		getSettings().setDomStorageEnabled(false);
		setWebViewClient(new WebViewClientBase());
	}

	@Override
	public void loadUrl(String url) {
		// The back/forward list is cleared before each new load starts.
		clearHistory();
		super.loadUrl(url);
		L.e(TAG, "loadUrl-->" + url);

	}

	class WebViewClientBase extends WebViewClient {

		/**
		 * Returning false lets this WebView load the URL itself instead of handing it to another
		 * app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}

	}

}
