/*
 * Takes a fetched app list and passes it to AppSorter with the sort that sortType names. Each sort
 * hands its result to a handler that loads the apps onto the desktop view.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.AppSorter;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

class AppSortCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final LauncherP launcher;
    private final String sortType;

    AppSortCallback(LauncherP launcher, String sortType) {
        this.launcher = launcher;
        this.sortType = sortType;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> data) {
        // A null response is dropped, and so is any sortType that matches none of the three
        // labels. In both cases the desktop is left unchanged.
        if (data != null) {
            if ("默认排序".equals(sortType)) {
                // 默认排序
                AppSorter.getInstance().sortByDefault(data.getData(), new DefaultSortHandler(this));
            } else if ("分类排序".equals(sortType)) {
                // 分类排序
                AppSorter.getInstance().sortByCategory(data.getData(), new CategorySortHandler(this));
            } else if ("类型排序".equals(sortType)) {
                // 类型排序
                AppSorter.getInstance().sortByType(data.getData(), new TypeSortHandler(this));
            }
        }
    }
}
