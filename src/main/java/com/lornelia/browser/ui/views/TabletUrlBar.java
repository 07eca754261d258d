package com.lornelia.browser.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.browser.R;

/**
 * The URL bar of the wide (landscape, TV) layout: back, forward, home, the URL field with its
 * go/stop/reload button, the private browsing mark, and buttons for bookmarks, adding a bookmark,
 * sharing, a desktop shortcut, downloads and the settings menu. Every button is reported to the
 * OnTabletUrlBarEventListener.
 */
public class TabletUrlBar extends BaseUrlBar {

	/** Receives the clicks of the URL bar. */
	public interface OnTabletUrlBarEventListener {
		void onBackClicked();

		void onForwardClicked();

		void onHomeClicked();

		void onBookmarksClicked();

		void onDownloadClicked();

		void onGoStopReloadClicked();

		/** The user confirmed the URL field (Enter or the keyboard's go key). */
		void onUrlValidated();

		void onAddBookmarkFromCurrentPage();

		void onShareCurrentPage();

		void onAddDesktopShortcutClicked();

		void onSettingMenuClicked();
	}

	private OnTabletUrlBarEventListener mEventListener = null;

	private ImageView mGoBack;
	private ImageView mGoForward;
	private ImageView mHome;
	private ImageView mPrivateBrowsing;
	private ImageView mBookmarks;
	private ImageView mAddBookmark;
	private ImageView mShareUrl;
	private ImageView mAddDesktopShortcut;
	private ImageView mDownload;
	private ImageView mSettingMenu;

	public TabletUrlBar(Context context) {
		super(context);
		init(context);
	}

	public TabletUrlBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TabletUrlBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setupUrlBar(context, R.layout.tablet_url_bar);

		mGoBack = (ImageView) findViewById(R.id.UrlBarGoBack);
		mGoForward = (ImageView) findViewById(R.id.UrlBarGoForward);
		mHome = (ImageView) findViewById(R.id.UrlBarHome);
		mPrivateBrowsing = (ImageView) findViewById(R.id.ImagePrivateBrowsing);
		mBookmarks = (ImageView) findViewById(R.id.BtnBookmarks);
		mAddBookmark = (ImageView) findViewById(R.id.iv_add_bookmark);
		mShareUrl = (ImageView) findViewById(R.id.iv_share_url);
		mAddDesktopShortcut = (ImageView) findViewById(R.id.iv_menu_add_desktop_shortcut);
		mDownload = (ImageView) findViewById(R.id.iv_menu_download);
		mSettingMenu = (ImageView) findViewById(R.id.iv_setting_menu);

		mGoBack.setOnClickListener(this);
		mGoForward.setOnClickListener(this);
		mHome.setOnClickListener(this);
		mBookmarks.setOnClickListener(this);
		mAddBookmark.setOnClickListener(this);
		mShareUrl.setOnClickListener(this);
		mAddDesktopShortcut.setOnClickListener(this);
		mDownload.setOnClickListener(this);
		mSettingMenu.setOnClickListener(this);
	}

	@Override
	protected void notifyUrlValidated() {
		if (mEventListener != null) {
			mEventListener.onUrlValidated();
		}
	}

	@Override
	public void onClick(View v) {
		if (mEventListener == null) {
			return;
		}
		if (v == mGoBack) {
			mEventListener.onBackClicked();
		} else if (v == mGoForward) {
			mEventListener.onForwardClicked();
		} else if (v == mHome) {
			mEventListener.onHomeClicked();
		} else if (v == mGoStopReload) {
			hideKeyboard();
			mEventListener.onGoStopReloadClicked();
		} else if (v == mBookmarks) {
			mEventListener.onBookmarksClicked();
		} else if (v == mAddBookmark) {
			mEventListener.onAddBookmarkFromCurrentPage();
		} else if (v == mShareUrl) {
			mEventListener.onShareCurrentPage();
		} else if (v == mAddDesktopShortcut) {
			mEventListener.onAddDesktopShortcutClicked();
		} else if (v == mDownload) {
			mEventListener.onDownloadClicked();
		} else if (v == mSettingMenu) {
			mEventListener.onSettingMenuClicked();
		}
	}

	public void setEventListener(OnTabletUrlBarEventListener listener) {
		mEventListener = listener;
	}

	public void setBackEnabled(boolean enabled) {
		mGoBack.setEnabled(enabled);
	}

	public void setForwardEnabled(boolean enabled) {
		mGoForward.setEnabled(enabled);
	}

	/** Shows or hides the private browsing mark. */
	public void setPrivateBrowsingIndicator(boolean value) {
		mPrivateBrowsing.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	/** Puts the focus on the URL field with its text selected, for typing a new address. */
	public void setFocusOnUrl() {
		focusUrl();
	}
}
