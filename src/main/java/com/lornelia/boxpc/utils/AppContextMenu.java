package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;

/**
 * The folder popups' name for {@link AppMenuDialog}, the app context menu.
 */
public class AppContextMenu extends AppMenuDialog {

	public AppContextMenu(Context context, AppInfo appInfo, DismissCallback dismissCallback) {
		super(context, appInfo, dismissCallback);
	}

	public AppContextMenu(Context context, AppInfo appInfo) {
		super(context, appInfo, null);
	}
}
