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
 * Base of the URL bars (MyPhoneUrlBar, TabletUrlBar): the URL field (UrlBarUrlEdit) with its
 * go/stop/reload button (UrlBarGoStopReload). It tells whether the user has typed in the field
 * since the last setUrl, and hides the keyboard when the field is confirmed.
 */
public abstract class BaseUrlBar extends LinearLayout implements View.OnClickListener {

	protected EditText mUrl;
	protected ImageView mGoStopReload;

	/** True once the user has typed in the URL field since the last setUrl. */
	private boolean mIsUrlChangedByUser = false;
	private boolean mSettingUrl = false;

	public BaseUrlBar(Context context) {
		super(context);
	}

	public BaseUrlBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseUrlBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Inflates the bar's layout into it and wires the URL field and the go/stop/reload button; the
	 * subclass then finds its other buttons.
	 */
	protected void setupUrlBar(Context context, int layoutId) {
		LayoutInflater.from(context).inflate(layoutId, this, true);
		mUrl = (EditText) findViewById(R.id.UrlBarUrlEdit);
		mGoStopReload = (ImageView) findViewById(R.id.UrlBarGoStopReload);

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
					notifyUrlValidated();
					return true;
				}
				return false;
			}
		});
	}

	/** The user confirmed the URL field (Enter or the keyboard's go key): tells the listener. */
	protected abstract void notifyUrlValidated();

	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(mUrl.getWindowToken(), 0);
		}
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

	public void setGoStopReloadImage(int resId) {
		mGoStopReload.setImageResource(resId);
	}

	/** Puts the focus on the URL field with its text selected, for typing a new address. */
	protected void focusUrl() {
		mUrl.requestFocus();
		mUrl.selectAll();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(mUrl, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
