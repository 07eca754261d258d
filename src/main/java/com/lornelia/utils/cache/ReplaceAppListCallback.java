/*
 * Swaps the cached app list for the given one and saves the response through the owner's
 * saveObject; other response fields, such as last_modify_time, keep their cached values. Without a
 * cached response nothing is saved.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class ReplaceAppListCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final ArrayList appList;
    private final String cacheKey;

    ReplaceAppListCallback(NetRequestHelper netrequesthelper, ArrayList arraylist, String cacheKey) {
        owner = netrequesthelper;
        appList = arraylist;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            response.setData(appList);
            owner.saveObject(cacheKey, response);
        }
    }
}
