/*
 * Deletes the first app whose id matches from a cached app list and rewrites the response to disk
 * asynchronously. Later entries shift left, so removing B from [A, B, C] stores [A, C].
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class RemoveAppByIdCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String appId;
    private final String cacheKey;

    RemoveAppByIdCallback(NetRequestHelper netrequesthelper, String appId, String cacheKey) {
        owner = netrequesthelper;
        this.appId = appId;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> appInfoList = response.getData();
            if (appInfoList != null) {
                for (int i = 0; i < appInfoList.size(); i++) {
                    AppInfo appInfo = appInfoList.get(i);
                    if (appId.equals(appInfo.getId())) {
                        appInfoList.remove(appInfo);
                        break;
                    }
                }
                // The write happens even when no id matched, storing the list unchanged; a null
                // response or null data skips it.
                DiskCacheManager.putAsync(cacheKey, response, new RemoveAppByIdListType(this).getType(), BoxPcApplication.getAppContext());
            }
        }
    }
}
