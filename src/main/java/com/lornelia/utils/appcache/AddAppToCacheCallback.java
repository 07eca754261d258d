/*
 * Puts a given app into a cached app list and writes the list back. CacheManager delivers the
 * loaded response to onValue. handleResponse places the app just after the last entry whose id
 * isn't "EMPTY_APP". The whole response is then queued for saving under the same key on
 * CacheManager's single background thread.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AddAppToCacheCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final AppInfo app;

    private final String cacheKey;

    AddAppToCacheCallback(com.lornelia.utils.appcache.AppRepository cache, AppInfo app, String cacheKey) {
        this.cache = cache;
        this.app = app;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> value) {
        handleResponse(value);
    }

    public void handleResponse(NetResponse<ArrayList<AppInfo>> value) {
        // A null response or null data list leaves the cache untouched. An empty list, or one
        // holding only placeholders, gets no insertion but is still saved.
        if (null != value) {
            ArrayList<AppInfo> dataList = value.getData();
            if (null != dataList) {
                int cacheSize = dataList.size();
                // Scans from the end and replaces the following slot, so the list size is
                // unchanged. Example: [A, EMPTY_APP, EMPTY_APP] becomes [A, app, EMPTY_APP]. A
                // full list gets the app appended at the end.
                for (int i = cacheSize - 1; i >= 0; i--) {
                    if (!dataList.get(i).getId().equals("EMPTY_APP")) {
                        if (i + 1 < cacheSize) {
                            dataList.remove(i + 1);
                        }
                        dataList.add(i + 1, app);
                        break;
                    }
                }
                // The TypeToken subclass captures NetResponse<ArrayList<AppInfo>> so Gson
                // serializes the nested generic list with its AppInfo element type.
                Type type = new com.lornelia.utils.appcache.AddAppTypeToken(this).getType();
                com.lornelia.utils.appcache.CacheManager.saveAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
            }
        }
    }
}
