/*
 * Receives the finished list of AppInfo entries once app loading completes.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.List;

public interface AppListCallback {

    void onAppsLoaded(List<AppInfo> apps);
}
