package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.AppSortListener;
import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.lornelia.utils.cache.AppSortRequester;

class AppSortResHandler implements AppSortListener {
    final LauncherP launcher;

    AppSortResHandler(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(AppSortRes data) {
        // Every result goes to saveSortResult with no success check.
        AppSortRequester.getInstance().saveSortResult(data);
    }
}
