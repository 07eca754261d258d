/*
 * Receives broadcasts for the begin-menu presenter and acts on the action string, writing directly
 * into the presenter's fields and view. Tile broadcasts add or delete a serialized AppInfo, an
 * account change clears mPersonType, and install or uninstall broadcasts pass the package name to
 * the view.
 */
package com.lornelia.boxpc.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppUtils;

class MagnetRemovedReceiver extends BroadcastReceiver {

	final BeginMenuP presenter;
	public MagnetRemovedReceiver(BeginMenuP presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// This guard lets the install branch call getAction().equals without a null check.
		if (intent == null || intent.getAction() == null) {
			return;
		}
		if ("com.tile.operate".equals(intent.getAction())) {
			String operate = intent.getStringExtra("AperateType");
			AppInfo appInfo = (AppInfo) intent
					.getSerializableExtra("DadaAppInfo");
			if (appInfo != null) {
				// Any other operate value, including a missing extra, deletes the tile entry.
				if ("AperateAdd".equals(operate)) {
					presenter.addTileAppInfos(appInfo);
				} else {
					presenter.deleteTileAppInfos(appInfo);
				}
			}
		}
		else if ("account.change.action".equals(intent.getAction())) {
			presenter.mPersonType = null;
		}
		else if ("unload.app.submenu.com".equals(intent.getAction())) {
			String packageName = intent.getStringExtra("packageName");
			if (presenter.mBeginMenuView != null) {
				presenter.mBeginMenuView.onAppUninstalled(packageName);
			}
		} else if (intent.getAction().equals("install.app.submenu.com")) {
			String packageName = intent.getStringExtra("packageName");
			if (presenter.mBeginMenuView != null) {
				// The AppInfo is built only when a view is attached.
				final AppInfo info = AppUtils.buildAppInfo(context,
						packageName);
				presenter.mBeginMenuView.onAppInstalled(info);
			}
		}
	}
}
