/*
 * Orders apps by the type codes in a received type-order list, collecting matches into typeApps,
 * then looks up the cached local apps and hands typeApps to TypeSortedAppListCallback for
 * delivery.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.lornelia.utils.common.LogUtil;
import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.utils.cache.ResultCallback;
import com.lornelia.utils.appcache.TypeOrderListener;

import java.util.List;

/**
 * 按类型顺序排列应用
 */
class TypeSortCallback implements TypeOrderListener {

    final AppSorter owner;

    /**
     * Number of leading appList entries to scan, fixed at construction; it must not exceed
     * appList's size when onTypeOrders runs, or get() throws.
     */
    private final int appCount;
    private final List appList;
    private final List typeApps;
    private final OnTypeSortedListener callback;

    TypeSortCallback(AppSorter owner, int appCount, List appList, List typeApps, OnTypeSortedListener callback) {
        this.owner = owner;
        this.appCount = appCount;
        this.appList = appList;
        this.typeApps = typeApps;
        this.callback = callback;
    }

    @Override
    public void onTypeOrders(List<AppSortRes.TypeOrder> typeOrder) {
        // Each order's type code is compared with each app's type; with orders [x, y], apps of
        // type y follow all apps of type x, and unmatched apps are left out.
        int orderCount = typeOrder.size();
        for (int i = 0; i < orderCount; i++) {
            for (int j = 0; j < appCount; j++) {
                if (typeOrder.get(i).getType_code().equals(((AppInfo) appList.get(j)).getApptype())) {

                    typeApps.add((AppInfo) appList.get(j));

                    LogUtil.log("-typeAppList.add-->", ((AppInfo) appList.get(j)).getName());
                }
            }
        }
        LogUtil.log("--heheda2-->", "typeAppList" + typeApps.size());

        ResultCallback localAppsCallback = new TypeSortedAppListCallback(this, typeApps, callback);
        LocalAppCache.getInstance().get(AppConfig.userType + "LocalAppKey", localAppsCallback);
    }
}
