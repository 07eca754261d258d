package com.lornelia.browser.utils;

import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.utils.PackageUtil;

/**
 * Hands a downloaded APK to the system installer.
 */
public class ApkOperateUtil {

	private static class ApkOperateUtilHolder {
		static final ApkOperateUtil INSTANCE = new ApkOperateUtil();
	}

	public static ApkOperateUtil getInstance() {
		return ApkOperateUtilHolder.INSTANCE;
	}

	/**
	 * Starts the installer for the APK at path. Nothing happens when the file does not exist.
	 */
	public void install(Context context, String path) {
		Intent intent = PackageUtil.createInstallIntent(context, path);
		if (intent != null) {
			// The context may be the application rather than an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
