/*
 * Appends a cached list of AppInfo results to a list already built by AppSorter, then hands the
 * combined list to an AppListCallback.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.LogUtil;
import com.lornelia.utils.cache.ResultCallback;

import java.util.List;

class AppListMergeCallback implements ResultCallback<List<AppInfo>> {

    final AppSorter owner;

    private final List list;
    private final AppListCallback callback;

    AppListMergeCallback(AppSorter owner, List list, AppListCallback callback) {
        this.owner = owner;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onResult(List<AppInfo> result) {
        //判断是否为null
        if (result != null) {
            // A null result skips the append but still reaches the callback below, so the caller
            // receives the existing list unchanged rather than no answer.
            list.addAll(result);
            LogUtil.log("--heheda-->", "getLocalAppList" + result.size());
        }
        callback.onAppsLoaded(list);
        LogUtil.log("--heheda-->", "defaultRankAppList" + list.size());
    }
}
