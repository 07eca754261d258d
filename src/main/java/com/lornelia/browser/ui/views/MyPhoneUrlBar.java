package com.lornelia.browser.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lornelia.browser.R;
import com.lornelia.browser.components.BadgedImageView;

/**
 * The URL bar of the narrow (portrait, phone) layout: the tab count badge (FaviconView, which
 * opens the tab overview), the URL field and its go/stop/reload button.
 */
public class MyPhoneUrlBar extends BaseUrlBar {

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
		setupUrlBar(context, R.layout.layout_phone_urlbar);
		mFaviconView = (BadgedImageView) findViewById(R.id.FaviconView);
		mFaviconView.setOnClickListener(this);
	}

	@Override
	protected void notifyUrlValidated() {
		if (mEventLisenter != null) {
			mEventLisenter.OnUrlValidated();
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

	/** Puts the focus on the URL field with its text selected, for typing a new address. */
	public void showUrl() {
		focusUrl();
	}
}
