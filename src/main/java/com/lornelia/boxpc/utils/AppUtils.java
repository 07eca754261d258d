/*
 * Reads installed packages from the package manager and turns them into the app's own AppInfo or
 * LocalAppInfo records. buildAppInfo does the per-package conversion. The list methods filter the
 * installed set by the system flag, by launchability, by this app's own package and, for
 * getInstalledApps, by installed plugins. A package that cannot be found is dropped or gives null
 * rather than throwing.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.LocalAppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
	/**
	 * 封装AppInfo的方法
	 *
	 * @param packageName 包名
	 */
	public static AppInfo getAppInfoByPackage(Context context, String packageName) {
		// Returns a record only for a non-system package that has a launch intent and is not this
		// app; every other case, including an unknown name, gives null.
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			ApplicationInfo info = packageInfo.applicationInfo;
			if (!((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
				AppInfo appInfo = buildAppInfo(context, packageName);
				Intent intent = pm.getLaunchIntentForPackage(info.packageName);
				if (intent != null) {
					if (!info.packageName.equals(context.getPackageName())) {
						return appInfo;
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static AppInfo getAppInfo(Context context, String packageName) {
		return getAppInfoByPackage(context, packageName);
	}

	/**
	 * 获取本地可启动的APP列表（type 0 全部，1 非系统，2 系统），并标记是否系统应用
	 */
	public static ArrayList<AppInfo> getAppList(Context context, int type) {
		ArrayList<AppInfo> apps = new ArrayList<>();
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for (PackageInfo pkg : packages) {
			ApplicationInfo info = pkg.applicationInfo;
			boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			// Type 1 skips system packages and type 2 skips non-system ones; 0 or any other value
			// keeps both.
			if ((type == 1 && system) || (type == 2 && !system)) {
				continue;
			}
			// Only launchable packages other than this app are listed.
			if (pm.getLaunchIntentForPackage(info.packageName) == null
					|| info.packageName.equals(context.getPackageName())) {
				continue;
			}
			AppInfo appInfo = buildAppInfo(context, info.packageName);
			if (appInfo != null) {
				// Records the system flag on each entry, which tells the two kinds apart in a type
				// 0 list.
				appInfo.setLocalSystemApp(system);
				apps.add(appInfo);
			}
		}
		return apps;
	}

	/**
	 * 获取本地安装的非系统APP列表
	 */
	public static ArrayList<AppInfo> getInstalledApps(Context context) {

		ArrayList<AppInfo> mUserInstallApps = new ArrayList<>();
		PackageManager pm = context.getPackageManager();

		List<PackageInfo> mInstalledPgkAll = pm.getInstalledPackages(0);
		for (int i = 0; i < mInstalledPgkAll.size(); i++) {
			ApplicationInfo info = mInstalledPgkAll.get(i).applicationInfo;
			// 默认安装的bloatware apk会放在/system/app中，需要去除
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				AppInfo appInfo = buildAppInfo(context, info.packageName);
				// A package that InstallUtil reports as installed counts as a plugin and is left
				// out of this list.
				boolean isPlugin = InstallUtil.init(context).apkIsInstalled(info.packageName);
				Intent intent = pm.getLaunchIntentForPackage(info.packageName);
				if(intent != null){
					// Besides this app, two fixed package names are excluded.
					if(!info.packageName.equals(context.getPackageName())
							&& !info.packageName.equals("com.lornelia.rdc.android")
							&& !info.packageName.equals("com.lornelia.rdc.android.patch")
							&& !isPlugin){
						mUserInstallApps.add(appInfo);
					}
				}
			}
		}

		return mUserInstallApps;
	}

	/**
	 * 封装AppInfo的方法
	 *
	 * @param packageName 包名
	 */
	public static AppInfo buildAppInfo(Context context, String packageName) {
		// Returns null when the package is not found. Otherwise it returns a record keyed by
		// package name, with fixed type and install fields and the label and version name taken
		// from the system.
		AppInfo itemInfo = null;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
			ApplicationInfo appInfo = pkgInfo.applicationInfo;

			itemInfo = new AppInfo();
			itemInfo.setId(appInfo.packageName);
			itemInfo.setName(appInfo.loadLabel(pm).toString());
			itemInfo.setStart_name(appInfo.packageName);
			itemInfo.setApptype("200");
			itemInfo.setAndroid_local(0);
			itemInfo.setIs_install("0");
			itemInfo.setVersion(pkgInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			itemInfo = null;
		}
		return itemInfo;
	}

	/**
	 * Lists every non-system package as name, package and version only, whether or not it is
	 * launchable and including this app.
	 */
	public static ArrayList<LocalAppInfo> getLocalApps(Context context) {
		ArrayList<LocalAppInfo> mUserInstallApps = new ArrayList<>();
		PackageManager pm = context.getPackageManager();

		List<PackageInfo> mInstalledPgkAll = pm.getInstalledPackages(0);
		for (int i = 0; i < mInstalledPgkAll.size(); i++) {
			ApplicationInfo info = mInstalledPgkAll.get(i).applicationInfo;
			PackageInfo pkgInfo = mInstalledPgkAll.get(i);
			// 默认安装的bloatware apk会放在/system/app中，需要去除
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				LocalAppInfo appInfo = new LocalAppInfo();
				appInfo.setAppName(info.loadLabel(pm).toString());
				appInfo.setPackageName(info.packageName);
				appInfo.setVersionName(pkgInfo.versionName);

				mUserInstallApps.add(appInfo);
			}
		}
		return mUserInstallApps;
	}

	/**
	 * Returns the package's icon, or null after logging when the package is not installed.
	 */
	public static Drawable getAppIcon(Context context, String packageName) {
		ApplicationInfo applicationInfo;
		Drawable drawable = null;
		try {
			applicationInfo =
					context.getPackageManager().getApplicationInfo(packageName, 0);
			drawable = applicationInfo.loadIcon(context.getPackageManager());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return drawable;
	}
}
