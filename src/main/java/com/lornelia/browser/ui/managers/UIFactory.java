package com.lornelia.browser.ui.managers;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells which browser interface suits the device.
 */
public class UIFactory {

	/** True on a large screen (tablet or TV), which gets the tablet interface. */
	public static boolean isTablet(Context context) {
		int size = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
