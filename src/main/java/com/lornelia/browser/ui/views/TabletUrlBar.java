package com.lornelia.browser.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * The URL bar of the wide (landscape, TV) layout: back, forward, home, the URL field with its
 * go/stop/reload button, the private browsing mark, and buttons for bookmarks, adding a bookmark,
 * sharing, a desktop shortcut, downloads and the settings menu. Every button is reported to the
 * OnTabletUrlBarEventListener.
 */
public class TabletUrlBar extends LinearLayout implements View.OnClickListener {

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
	private EditText mUrl;
	private ImageView mGoStopReload;
	private ImageView mPrivateBrowsing;
	private ImageView mBookmarks;
	private ImageView mAddBookmark;
	private ImageView mShareUrl;
	private ImageView mAddDesktopShortcut;
	private ImageView mDownload;
	private ImageView mSettingMenu;

	/** True once the user has typed in the URL field since the last setUrl. */
	private boolean mIsUrlChangedByUser = false;
	private boolean mSettingUrl = false;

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
		LayoutInflater.from(context).inflate(R.layout.tablet_url_bar, this, true);

		mGoBack = (ImageView) findViewById(R.id.UrlBarGoBack);
		mGoForward = (ImageView) findViewById(R.id.UrlBarGoForward);
		mHome = (ImageView) findViewById(R.id.UrlBarHome);
		mUrl = (EditText) findViewById(R.id.UrlBarUrlEdit);
		mGoStopReload = (ImageView) findViewById(R.id.UrlBarGoStopReload);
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
		mGoStopReload.setOnClickListener(this);
		mBookmarks.setOnClickListener(this);
		mAddBookmark.setOnClickListener(this);
		mShareUrl.setOnClickListener(this);
		mAddDesktopShortcut.setOnClickListener(this);
		mDownload.setOnClickListener(this);
		mSettingMenu.setOnClickListener(this);

		mUrl.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!mSettingUrl) {
					mIsUrlChangedByUser = true;
				}
			}
		});
		mUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN;
				if (actionId == EditorInfo.IME_ACTION_GO || enter) {
					validateUrl();
					return true;
				}
				return false;
			}
		});
	}

	private void validateUrl() {
		hideKeyboard();
		if (mEventListener != null) {
			mEventListener.onUrlValidated();
		}
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(mUrl.getWindowToken(), 0);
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

	/** The text of the URL field. */
	public String getUrl() {
		return mUrl.getText().toString();
	}

	/** Shows url (null clears the field); the field then counts as not edited by the user. */
	public void setUrl(String url) {
		mSettingUrl = true;
		mUrl.setText(url);
		mSettingUrl = false;
		mIsUrlChangedByUser = false;
	}

	public boolean isUrlChangedByUser() {
		return mIsUrlChangedByUser;
	}

	public void setBackEnabled(boolean enabled) {
		mGoBack.setEnabled(enabled);
	}

	public void setForwardEnabled(boolean enabled) {
		mGoForward.setEnabled(enabled);
	}

	public void setGoStopReloadImage(int resId) {
		mGoStopReload.setImageResource(resId);
	}

	/** Shows or hides the private browsing mark. */
	public void setPrivateBrowsingIndicator(boolean value) {
		mPrivateBrowsing.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	/** Puts the focus on the URL field with its text selected, for typing a new address. */
	public void setFocusOnUrl() {
		mUrl.requestFocus();
		mUrl.selectAll();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(mUrl, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
