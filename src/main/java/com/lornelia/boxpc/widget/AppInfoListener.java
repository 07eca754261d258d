/*
 * Callback that receives the AppInfo of an app the user picks.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface AppInfoListener {
	void onAppSelected(AppInfo app);
}
