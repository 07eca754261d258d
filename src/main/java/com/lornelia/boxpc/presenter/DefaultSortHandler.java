/*
 * Loads the default-sorted apps onto the desktop through the static launcher view; the list is
 * cast to ArrayList, so any other List type throws.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppListCallback;

import java.util.ArrayList;
import java.util.List;

class DefaultSortHandler implements AppListCallback {
    final AppSortCallback parent;

    DefaultSortHandler(AppSortCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> homeAppList) {
        LauncherP.launcherView.loadDesktopApps((ArrayList<AppInfo>) homeAppList);
    }
}
