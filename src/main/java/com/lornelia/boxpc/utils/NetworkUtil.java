package com.lornelia.boxpc.utils;

import android.content.Context;

/**
 * The name the older files use for {@link NetworkUtils}.
 */
public class NetworkUtil extends NetworkUtils {

	public static boolean isAvailable(Context context) {
		return isNetworkAvailable(context);
	}
}
