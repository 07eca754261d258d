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
import com.lornelia.browser.components.BadgedImageView;

/**
 * The URL bar of the narrow (portrait, phone) layout: the tab count badge (FaviconView, which
 * opens the tab overview), the URL field and its go/stop/reload button.
 */
public class MyPhoneUrlBar extends LinearLayout implements View.OnClickListener {

	/** Receives the clicks of the phone URL bar. */
	public interface OnPhoneUrlBarEventLisenter {
		/** The tab count badge was clicked. */
		void OnClickedMoreTab();

		void OnClickedUrlBarGoStopReload();

		/** The user confirmed the URL field (Enter or the keyboard's go key). */
		void OnUrlValidated();
	}

	private OnPhoneUrlBarEventLisenter mEventLisenter = null;

	private BadgedImageView mFaviconView;
	private EditText mUrl;
	private ImageView mGoStopReload;

	private boolean mIsUrlChangedByUser = false;
	private boolean mSettingUrl = false;

	public MyPhoneUrlBar(Context context) {
		super(context);
		init(context);
	}

	public MyPhoneUrlBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyPhoneUrlBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_phone_urlbar, this, true);
		mFaviconView = (BadgedImageView) findViewById(R.id.FaviconView);
		mUrl = (EditText) findViewById(R.id.UrlBarUrlEdit);
		mGoStopReload = (ImageView) findViewById(R.id.UrlBarGoStopReload);

		mFaviconView.setOnClickListener(this);
		mGoStopReload.setOnClickListener(this);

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
					hideKeyboard();
					if (mEventLisenter != null) {
						mEventLisenter.OnUrlValidated();
					}
					return true;
				}
				return false;
			}
		});
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(mUrl.getWindowToken(), 0);
		}
	}

	@Override
	public void onClick(View v) {
		if (mEventLisenter == null) {
			return;
		}
		if (v == mFaviconView) {
			mEventLisenter.OnClickedMoreTab();
		} else if (v == mGoStopReload) {
			hideKeyboard();
			mEventLisenter.OnClickedUrlBarGoStopReload();
		}
	}

	public void setOnPhoneUrlbarEventLisenter(OnPhoneUrlBarEventLisenter lisenter) {
		mEventLisenter = lisenter;
	}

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

	public void setGoStopReloadImage(int resId) {
		mGoStopReload.setImageResource(resId);
	}

	/** Puts the focus on the URL field with its text selected, for typing a new address. */
	public void showUrl() {
		mUrl.requestFocus();
		mUrl.selectAll();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(mUrl, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
