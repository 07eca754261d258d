/*
 * Removes the first app whose start name matches from a cached app list, then saves the shortened
 * list back under the same key.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class DeleteAppCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final String startName;

    private final String cacheKey;

    DeleteAppCallback(com.lornelia.utils.appcache.AppRepository cache, String startName, String cacheKey) {
        this.cache = cache;
        this.startName = startName;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> value) {
        handleResponse(value);
    }

    public void handleResponse(NetResponse<ArrayList<AppInfo>> value) {
        if (null != value) {
            ArrayList<AppInfo> dataList = value.getData();
            if (null != dataList) {
                int cacheSize = dataList.size();
                // Unlike RemoveAppCallback, the matching entry is taken out rather than replaced,
                // so later items move up one slot; for example, deleting B from [A, B, C] gives
                // [A, C]. The break is needed because cacheSize isn't updated after the removal.
                for (int i = 0; i < cacheSize; i++) {
                    AppInfo item = dataList.get(i);
                    if (startName.equals(item.getStart_name())) {
                        dataList.remove(i);
                        break;
                    }
                }
                // The list is saved even when no entry matched, rewriting it unchanged.
                Type type = new com.lornelia.utils.appcache.DeleteAppTypeToken(this).getType();
                com.lornelia.utils.appcache.CacheManager.saveAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
            }
        }
    }
}
