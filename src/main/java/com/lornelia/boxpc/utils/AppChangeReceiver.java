/*
 * Routes package add and remove broadcasts to either a submenu popup or an app info manager,
 * whichever the chosen constructor set; the other field stays null.
 */
package com.lornelia.boxpc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class AppChangeReceiver extends BroadcastReceiver {

	final AppSubmenuPopup popup;
	final AppInfoManager manager;

	AppChangeReceiver(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
		manager = null;
	}

	AppChangeReceiver(AppInfoManager appInfoManager) {
		popup = null;
		manager = appInfoManager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Log.i("JP", "-----卸载-----" + intent.getAction());
		// Both actions read the package name from the packageName extra; any other action is
		// ignored.
		if("unload.app.submenu.com".equals(intent.getAction())){
			String app = intent.getStringExtra("packageName");
			if (popup != null) popup.removeApp(app);
			else manager.removeApp(app);
		}else if("install.app.submenu.com".equals(intent.getAction())){
			String app = intent.getStringExtra("packageName");
			if (popup != null) popup.addInstalledApp(context, app);
			else manager.addApp(app);
		}
		
	}

}
