package com.lornelia.utils.common;

import android.util.Log;

/**
 * The launcher's log helper. It is {@link com.lornelia.boxpc.utils.LogUtil} (which has {@code d})
 * with the other call forms the code uses; all of them log only while the one switch is on.
 */
public class LogUtil extends com.lornelia.boxpc.utils.LogUtil {

	public static final boolean DEBUG = ISTEST;
	public static final boolean isDebug = ISTEST;

	public static void log(String tag, String content) {
		d(tag, content);
	}

	public static void log(String content) {
		d("LogUtil", content);
	}

	public static void debug(String tag, String content) {
		d(tag, content);
	}

	public static void info(String tag, String content) {
		if (ISTEST)
			Log.i(tag, content);
	}

	public static void logInfo(String tag, String content) {
		info(tag, content);
	}
}
