package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.ui.activities.BookmarksActivity;
import com.lornelia.browser.ui.dialogs.GeolocationPermissionsDialog;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base of the UI managers of the stand-alone browser screens (TintBrowserActivity,
 * PhoneDLBrowserActivity), typed by the screen (A), the tabs' WebView (W) and tab fragment (F).
 * Besides what every browser does (TabsUIManager), it handles the screen's Intents and life
 * cycle, the saved tabs, the bookmarks screen, the file chooser and location requests. The
 * constructor calls setupUI(), so a subclass finds its views there.
 */
public abstract class BaseUIManager<A extends Activity, W extends CustomWebView, F extends BaseWebViewFragment>
		extends TabsUIManager<W, F> {

	/** Request code of the file chooser; the activity hands its result back. */
	public static final int ACTIVITY_OPEN_FILE_CHOOSER = 38;

	/** Request code of BookmarksActivity. */
	public static final int ACTIVITY_BOOKMARKS = 0;

	/** The URLs of the open tabs, stored by saveTabs(). */
	public static final String SAVED_TABS_KEY = "TECHNICAL_PREFERENCE_SAVED_TABS";

	protected A mActivity;

	private GeolocationPermissionsDialog mGeolocationPermissionsDialog = null;
	private ValueCallback<Uri> mUploadMessage = null;
	private ValueCallback<Uri[]> mUploadMessages = null;

	public BaseUIManager(A activity) {
		super(activity, activity.getFragmentManager());
		mActivity = activity;
		setupUI();
	}

	@Override
	public A getMainActivity() {
		return mActivity;
	}

	/** The WebView of the tab with this id, or null. */
	@Override
	public CustomWebView getWebViewByTabId(UUID tabId) {
		return (CustomWebView) super.getWebViewByTabId(tabId);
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

	/** Opens the bookmarks; the activity loads the one picked (onActivityResult). */
	public void openBookmarksActivityForResult() {
		Intent i = new Intent(mActivity, BookmarksActivity.class);
		i.putExtra(BookmarksActivity.BOOKMARK_OR_HISTORY, "bookmark");
		mActivity.startActivityForResult(i, ACTIVITY_BOOKMARKS);
	}

	// ----- Events -----

	/** Settings changed: every tab applies them again. */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		for (F fragment : getTabsFragments()) {
			fragment.getWebView().loadSettings();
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
}
