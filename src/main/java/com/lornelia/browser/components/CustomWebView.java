package com.lornelia.browser.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lornelia.browser.ui.fragments.BaseWebViewFragment;
import com.lornelia.browser.ui.managers.BaseUIManager;

/**
 * The WebView of one tab of the stand-alone browser screens (TintBrowserActivity,
 * PhoneDLBrowserActivity). Besides the page events of every tab, its file chooser and location
 * requests go to the UI manager.
 */
public class CustomWebView extends TabWebView {

	private final BaseUIManager<?, ?, ?> mUIManager;

	public CustomWebView(Context context, BaseUIManager<?, ?, ?> uiManager, boolean privateBrowsing) {
		super(context, uiManager, privateBrowsing);
		mUIManager = uiManager;
		setWebChromeClient(new TabChromeClient() {
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				return mUIManager.onShowFileChooser(filePathCallback);
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				mUIManager.onGeolocationPermissionsShowPrompt(origin, callback);
			}

			@Override
			public void onGeolocationPermissionsHidePrompt() {
				mUIManager.onGeolocationPermissionsHidePrompt();
			}
		});
	}

	/**
	 * Applies the browser preferences (see TabWebView) and the user agent chosen for the device.
	 */
	@Override
	public void loadSettings() {
		super.loadSettings();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		// PhoneDLBrowserActivity stores the user agent that suits the device (phone or TV).
		String userAgent = prefs.getString("PREFERENCE_USER_AGENT_PHONE", null);
		if (userAgent != null) {
			getSettings().setUserAgentString(userAgent);
		}
	}

	/** The tab fragment that holds this WebView. */
	@Override
	public BaseWebViewFragment getParentFragment() {
		return (BaseWebViewFragment) super.getParentFragment();
	}
}
