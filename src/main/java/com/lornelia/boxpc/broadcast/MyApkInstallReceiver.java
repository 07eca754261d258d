/*
 * Reacts to package removed and added broadcasts. It relays the package name as a custom broadcast
 * and updates the AppRepository cache. Added packages count only if the package manager reports
 * them as non-system.
 */
package com.lornelia.boxpc.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lornelia.utils.appcache.AppRepository;
import com.lornelia.utils.common.LogUtil;

public class MyApkInstallReceiver extends BroadcastReceiver {


	private void sendUnloadBroadcast(Context context, String packageName) {
		Intent intent = new Intent("unload.app.submenu.com");
		intent.putExtra("packageName", packageName);
		context.sendBroadcast(intent);
	}
	private void sendInstallBroadcast(Context context, String packageName) {
		Intent intent = new Intent("install.app.submenu.com");
		intent.putExtra("packageName", packageName);
		context.sendBroadcast(intent);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.d("sub", "-----卸载-----" + intent.getAction());
		// The intent data is a package URI whose scheme-specific part is the package name.
		if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
			// 卸载
			String packageName = intent.getData().getSchemeSpecificPart();
			// The package com.lornelia.rdc.android is excluded from both the broadcast and the
			// cache update.
			if (packageName != null && !packageName.equals("com.lornelia.rdc.android")) {
				// Listeners get the package name under the packageName extra; the broadcast goes
				// out before the cache update.
				sendUnloadBroadcast(context, packageName);
				AppRepository.getInstance().cacheLauncherEntries(packageName);

			}

		} else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			// 安装
			String packageName = intent.getData().getSchemeSpecificPart();
			if (packageName != null && !packageName.equals("com.lornelia.rdc.android")) {
				// 不是系统应用
				try {
					// NameNotFoundException is swallowed, so a package the manager cannot find
					// gets neither the broadcast nor a cache entry.
					ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
					if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						// not system app
						sendInstallBroadcast(context, packageName);
						AppRepository.getInstance().cacheLauncherApp(context, packageName);
					}
				} catch (PackageManager.NameNotFoundException e) {

				}

			}
		}


	}



}
