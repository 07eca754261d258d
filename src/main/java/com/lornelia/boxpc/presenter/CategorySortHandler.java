package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CategorySortCallback2;

import java.util.ArrayList;
import java.util.List;

class CategorySortHandler implements CategorySortCallback2 {
    final AppSortCallback parent;

    CategorySortHandler(AppSortCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSorted(List<AppInfo> homeAppList) {
        // The cast assumes the category sorter returns an ArrayList.
        LauncherP.launcherView.loadDesktopApps((ArrayList<AppInfo>) homeAppList);
    }
}
