package com.lornelia.boxpc.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The name the newer files use for {@link PackageUtil} (server posts, click logs, weather, app
 * and storage checks), with the two members they call by other names.
 */
public class LauncherServerClient extends PackageUtil {

	/**
	 * Reloads the message/ad lists of the given account type (= loadDatabaseData).
	 */
	public static void updateBadge(Context context, int userType) {
		loadDatabaseData(context, userType);
	}

	/**
	 * Opens a system settings screen (= openSystemSettings).
	 */
	public static void openSettings(Context context, String action) {
		openSystemSettings(context, action);
	}

	/**
	 * The saved desktop background, or null (= loadLocalBackground).
	 */
	public static Bitmap getBackgroundBitmap() {
		return loadLocalBackground();
	}
}
