package com.lornelia.boxpc.utils;

import android.content.Context;

/**
 * The short names the older files use for {@link SharedPrefsUtil} (same "user_data" store).
 */
public class PrefUtil extends SharedPrefsUtil {

	public static void put(Context context, String key, Object object) {
		putValue(context, key, object);
	}

	public static void putString(Context context, String key, String value) {
		putValue(context, key, value);
	}

	public static Object get(Context context, String key, Object defVal) {
		return getValue(context, key, defVal);
	}

	public static boolean contains(Context context, String key) {
		return hasValue(context, key);
	}

	public static boolean hasKey(Context context, String key) {
		return hasValue(context, key);
	}

	public static void remove(Context context, String key) {
		removeValue(context, key);
	}

	public static void clear(Context context) {
		clearValues(context);
	}
}
