/*
 * Lists the calls PhoneDLBrowserActivity and its settings make on the phone browser's UI manager:
 * opening and loading tabs, full-screen and private-browsing toggles, page actions, and forwarded
 * life-cycle, key, action-mode and preference events, plus the file-upload callbacks.
 * MyBasePhoneUIManager implements it, and BaseUIManager and MyBaseTabsUIManager supply part of
 * these methods.
 */
package com.lornelia.browser.ui.managers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ActionMode;
import android.webkit.ValueCallback;

import com.lornelia.browser.components.PhoneCustomWebView;

/**
 * What PhoneDLBrowserActivity and its settings ask of the phone browser's UI manager.
 */
public interface IPhoneUIManager {

	/**
	 * In MyBaseTabsUIManager, "about:start" opens the start page, and a background tab goes right
	 * after the current one.
	 */
	void addTab(String url, boolean openInBackground, boolean privateBrowsing);

	void addTab(boolean loadHomePage, boolean privateBrowsing);

	void loadUrl(String url);

	void loadHomePage();

	PhoneCustomWebView getCurrentWebView();

	boolean isFullScreen();

	void toggleFullScreen();

	void togglePrivateBrowsing();

	void addBookmarkFromCurrentPage();

	void shareCurrentPage();

	void startSearch();

	void clearCache();

	void saveTabs();

	void onNewIntent(Intent intent);

	void onMainActivityPause();

	void onMainActivityResume();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onActionModeStarted(ActionMode mode);

	void onActionModeFinished(ActionMode mode);

	boolean onKeyBack();

	boolean onKeySearch();

	void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

	ValueCallback<Uri> getUploadMessage();

	void setUploadMessage(ValueCallback<Uri> uploadMessage);

	/**
	 * BaseUIManager.onShowFileChooser sets this callback, and the activity reads it to deliver the
	 * chosen files.
	 */
	ValueCallback<Uri[]> getUploadMessages();

	void setUploadMessages(ValueCallback<Uri[]> uploadMessages);
}
