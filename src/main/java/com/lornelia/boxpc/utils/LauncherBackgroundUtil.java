package com.lornelia.boxpc.utils;

import android.content.Context;

/**
 * The desktop background the user chose (saved under "launcherBGKey"), "" for the default one.
 */
public class LauncherBackgroundUtil {

	public static String getLauncherBackground(Context context) {
		return (String) SharedPrefsUtil.getValue(context, "launcherBGKey", "");
	}
}
