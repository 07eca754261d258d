package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.AppUsedLogInfo;

import java.util.ArrayList;

/**
 * The start menu's name for {@link AppUtils}, with its "recently played" list.
 */
public class AppInfoUtil extends AppUtils {

	/**
	 * The installed apps the launcher has opened, most used first.
	 */
	public static ArrayList<AppInfo> getRecentApps(Context context) {
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		for (AppUsedLogInfo used : AppUsedLogDbHelper.getInstance(context).getUsedApps()) {
			AppInfo app = buildAppInfo(context, used.getPackageName());
			if (app != null) {
				apps.add(app);
			}
		}
		return apps;
	}
}
