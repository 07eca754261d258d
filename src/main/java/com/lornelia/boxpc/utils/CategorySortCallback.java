/*
 * Orders apps by category once a sort-order list arrives, then appends the locally cached apps and
 * reports the result to an OnCategorySortedListener. A null order list reports appList at once;
 * otherwise SortedAppListCallback reports it after the cache lookup.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.lornelia.utils.common.LogUtil;
import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.utils.cache.ResultCallback;
import com.lornelia.utils.appcache.SortOrderListener;

import java.util.List;

/**
 * 按分类顺序排列应用
 */
class CategorySortCallback implements SortOrderListener {

    final AppSorter owner;

    private final OnCategorySortedListener callback;
    /**
     * Destination list that receives apps in sort-order sequence; this same object is handed on to
     * the listener.
     */
    private final List appList;
    private final List sourceApps;

    CategorySortCallback(AppSorter owner, OnCategorySortedListener callback, List appList, List sourceApps) {
        this.owner = owner;
        this.callback = callback;
        this.appList = appList;
        this.sourceApps = sourceApps;
    }

    @Override
    public void onSortOrders(List<AppSortRes.SortOrder> sortOrders) {
        if (sortOrders != null) {
            //根据排序列表排序
            int orderCount = sortOrders.size();
            int appCount = sourceApps.size();
            // Orders form the outer loop, so grouping follows the order list: with orders [B, A]
            // and apps a1(A), b1(B), a2(A), the result is b1, a1, a2. Apps matching no order are
            // left out, and a repeated order adds its apps twice.
            for (int i = 0; i < orderCount; i++) {
                for (int j = 0; j < appCount; j++) {
                    if (sortOrders.get(i).getCategoryid().equals(((AppInfo) sourceApps.get(j)).getCategoryid()))  {
                        appList.add((AppInfo) sourceApps.get(j));
                        LogUtil.log("-sortRanAppList.add-->", ((AppInfo) sourceApps.get(j)).getName());
                    }
                }
            }

            LogUtil.log("--heheda2-->", "sortRanAppList" + appList.size());

            // 追加缓存中的本地应用列表
            ResultCallback aListCallback = new SortedAppListCallback(this, appList, callback);
            // The key joins AppConfig.userType with a fixed suffix, so each user type reads its
            // own cached local app list.
            LocalAppCache.getInstance().get(AppConfig.userType + "LocalAppKey", aListCallback);

        } else {
            callback.onSorted(appList);
        }
    }
}
