package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;

/**
 * The start menu's name for {@link AppMenuDialog}, the app context menu.
 */
public class AppActionMenu extends AppMenuDialog {

	public AppActionMenu(Context context, AppInfo appInfo, DismissCallback dismissCallback) {
		super(context, appInfo, dismissCallback);
	}
}
