/*
 * Runnable that installs an APK through the plugin manager, replacing an existing install. It
 * reports the outcome by reflectively calling installResultUI on InstallUtil with the result, the
 * path and the listener.
 */
package com.lornelia.boxpc.utils;

import com.dralerio.droidplugin.pm.PluginManager;

class PluginInstallTask implements Runnable {
	final InstallUtil outer;
	private final String packageName;
	private final String apkPath;
	private final InstallResultListener listener;

	PluginInstallTask(InstallUtil installUtil, String packageName, String apkPath, InstallResultListener listener) {
		outer = installUtil;
		this.packageName = packageName;
		this.apkPath = apkPath;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			boolean isInstalled = outer.apkIsInstalled(packageName);
			// 已安装时传 2 覆盖安装
			int flag = isInstalled ? 2 : 0;
			int re = PluginManager.getInstance().installPackage(apkPath, flag);
			LogUtil.d("PluginInstall", "re:" + re);
			// 1 表示安装成功
			if (re == 1) {
				ReflectInvoker.invokeMethod(outer, "installResultUI", true, apkPath, listener);
				return;
			}
		} catch (Exception ignored) {
		}
		// Any exception, like any result other than 1, falls through to this false report.
		ReflectInvoker.invokeMethod(outer, "installResultUI", false, apkPath, listener);
	}
}
