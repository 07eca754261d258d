package com.lornelia.browser.ui.managers;

import android.app.Activity;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.activities.PhoneDLBrowserActivity;

/**
 * Makes the layout and the UI manager of the phone browser (PhoneDLBrowserActivity).
 */
public class PhoneUIFactory {

	/** The main layout of the phone browser. */
	public static int getMainLayout(Activity activity) {
		return R.layout.activity_main_phone;
	}

	/** The UI manager for the activity, once its main layout is set. */
	public static IPhoneUIManager createUIManager(PhoneDLBrowserActivity activity) {
		return new MyPhoneUIManager(activity);
	}
}
