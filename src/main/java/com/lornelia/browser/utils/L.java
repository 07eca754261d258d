package com.lornelia.browser.utils;

import android.util.Log;

/**
 * Log helper of the browser. isDebug also picks the test hosts (for example the TV page on the
 * tv-test host instead of tv-home), so it stays false in a release build.
 */
public class L {

	public static boolean isDebug = false;

	/** Debug output, written only while isDebug is set. */
	public static void d(String tag, String msg) {
		if (isDebug) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	/** Error output, always written. */
	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
