package com.lornelia.boxpc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class AppChangeReceiver extends BroadcastReceiver {

	final AppSubmenuPopup popup;

	AppChangeReceiver(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Log.i("JP", "-----卸载-----" + intent.getAction());
		if("unload.app.submenu.com".equals(intent.getAction())){
			String app = intent.getStringExtra("packageName");
			popup.removeApp(app);
		}else if("install.app.submenu.com".equals(intent.getAction())){
			String app = intent.getStringExtra("packageName");
			popup.addInstalledApp(context, app);
		}
		
	}

}
