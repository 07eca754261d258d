/*
 * Receives whether an install succeeded and the APK path it concerned.
 */
package com.lornelia.boxpc.utils;

public interface InstallResultListener {
	void onInstallResult(Boolean isInstalled, String path);
}
