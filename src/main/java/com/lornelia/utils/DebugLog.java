/*
 * Forwards messages to Log.d while the DEBUG flag, initialised to true, allows it.
 */
package com.lornelia.utils;

import android.util.Log;

public class DebugLog
{

	private static boolean DEBUG = true;

	public static void log(String tag, String message)
	{
		if (DEBUG)
		{
			Log.d(tag, message);
		}
	}
}
