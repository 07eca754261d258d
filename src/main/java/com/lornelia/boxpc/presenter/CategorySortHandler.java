/*
 * Loads the category-sorted apps onto the desktop through the static launcher view; the list is
 * cast to ArrayList, so any other List type throws.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.OnCategorySortedListener;

import java.util.ArrayList;
import java.util.List;

class CategorySortHandler implements OnCategorySortedListener {
    final AppSortCallback parent;

    CategorySortHandler(AppSortCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSorted(List<AppInfo> homeAppList) {
        LauncherP.launcherView.loadDesktopApps((ArrayList<AppInfo>) homeAppList);
    }
}
