package com.lornelia.boxpc.utils;

import android.content.Context;

/**
 * Whether the work after the splash ad (reporting this start of the launcher to the server) can
 * run now: only with a network.
 */
public class LaunchCheckUtil {

	public static boolean canLaunch(Context context) {
		return NetworkUtils.isNetworkAvailable(context);
	}
}
