/*
 * Clears the slot of the first app whose id matches in a cached app list, putting a new AppInfo in
 * its place, then writes the response to disk asynchronously.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class ReplaceAppByIdCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String appId;
    private final String cacheKey;

    ReplaceAppByIdCallback(NetRequestHelper netrequesthelper, String appId, String cacheKey) {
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
                    AppInfo next = appInfoList.get(i);
                    if (appId.equals(next.getId())) {
                        // Removing and reinserting at i keeps the list size and every other app's
                        // position: [A, B, C] with B matched becomes [A, new AppInfo, C].
                        appInfoList.remove(next);
                        appInfoList.add(i, new AppInfo());
                        break;
                    }
                }
                // An id that matched nothing still rewrites the unchanged list.
                DiskCacheManager.putAsync(cacheKey, response, new ReplaceAppByIdListType(this).getType(), BoxPcApplication.getAppContext());
            }
        }
    }
}
