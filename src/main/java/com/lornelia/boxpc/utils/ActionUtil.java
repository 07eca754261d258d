package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.Background;

import java.util.ArrayList;

/**
 * The names the start-menu popup and the shop use for the {@link PackageUtil} helpers.
 */
public class ActionUtil extends PackageUtil {

	/** Click log of an app (= logAppClick). */
	public static void recordAppAction(Context context, AppInfo info, String clickLocation) {
		logAppClick(context, info, clickLocation);
	}

	/** Click log of an app opened from the start menu (= logAppClick). */
	public static void reportAppOpen(Context context, AppInfo info, String clickLocation) {
		logAppClick(context, info, clickLocation);
	}

	/** Opens a system settings screen (= openSystemSettings). */
	public static void startAction(Context context, String action) {
		openSystemSettings(context, action);
	}

	/** The wallpaper list json of the server (= fetchWallpaperList). */
	public static String getBackgroundData(Context context, String device) {
		return fetchWallpaperList(context, device);
	}

	/** (= parseBackgroundList) */
	public static ArrayList<Background> parseBackgrounds(String json) {
		return parseBackgroundList(json);
	}
}
