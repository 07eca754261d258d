/*
 * Appends the given apps to the end of a cached app list and saves the grown response through the
 * owner's saveObject. A null cached response means nothing is saved, so the appended apps are not
 * stored.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppendAppListCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final ArrayList appList;
    private final String cacheKey;

    AppendAppListCallback(NetRequestHelper netrequesthelper, ArrayList arraylist, String cacheKey) {
        owner = netrequesthelper;
        appList = arraylist;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            response.getData().addAll(appList);
            owner.saveObject(cacheKey, response);
        }
    }
}
