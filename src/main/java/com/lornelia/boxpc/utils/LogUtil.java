/*
 * Writes debug log lines while the ISTEST switch is true.
 */
package com.lornelia.boxpc.utils;

import android.util.Log;

public class LogUtil {
	protected static final boolean ISTEST = true;
	
	public static void d(String tag, String content) {
		if(ISTEST)
			Log.d(tag, content);
	}
}
