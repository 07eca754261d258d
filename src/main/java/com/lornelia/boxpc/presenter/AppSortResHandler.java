/*
 * Receives an app sort result from the server and hands it to the AppSortCache singleton's
 * saveAppSort.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.AppSortListener;
import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.lornelia.utils.appcache.AppSortCache;

class AppSortResHandler implements AppSortListener {
    final LauncherP launcher;

    AppSortResHandler(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(AppSortRes data) {
        // Every result goes to saveAppSort with no success check.
        AppSortCache.getInstance().saveAppSort(data);
    }
}
