/*
 * Looks up an installed application's icon and label through the PackageManager taken once from
 * the context in the constructor.
 */
package com.lornelia.windowtest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppInfoHelper {
	Context context;
	PackageManager packageManager;

	public AppInfoHelper(Context context) {
		this.context=context;
		packageManager=context.getPackageManager();
	}
	
	/**
	 * 获取指定包名的应用程序图标
	 * 
	 * @param pkgName
	 * @return
	 */
	public Drawable loadIcon(String pkgName) {
		// When the package is not found, the stack trace is printed and the bundled launcher
		// drawable is returned instead.
		Drawable icon = null;
		try {
			icon = packageManager
					.getApplicationInfo(pkgName, 0).loadIcon(packageManager);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// 默认的图标
			icon = context.getResources().getDrawable(R.drawable.base_window_ic_launcher);
		}
		return icon;
	}
	/**
	 * 
	 * 获取指定包名的应用程序名称
	 * @param pkgName
	 * @return
	 */
	public String loadLabel(String pkgName) {
		// An unknown package yields an empty string rather than null.
		String appName = "";
		try {
			appName = packageManager
					.getApplicationInfo(pkgName, 0).loadLabel(packageManager).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appName;
	}
}
