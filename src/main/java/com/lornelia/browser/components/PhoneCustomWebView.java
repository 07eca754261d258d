package com.lornelia.browser.components;

import android.content.Context;

import com.lornelia.browser.ui.managers.BaseUIManager;

/**
 * The WebView of one tab of the phone browser (PhoneDLBrowserActivity).
 */
public class PhoneCustomWebView extends CustomWebView {

	public PhoneCustomWebView(Context context, BaseUIManager<?, ?, ?> uiManager, boolean privateBrowsing) {
		super(context, uiManager, privateBrowsing);
	}
}
