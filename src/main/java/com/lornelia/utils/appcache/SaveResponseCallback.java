/*
 * Stamps a known last-modified time onto a response and hands it to the repository's saveObject
 * under cacheKey.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class SaveResponseCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final String lastModifyTime;

    private final String cacheKey;

    SaveResponseCallback(com.lornelia.utils.appcache.AppRepository cache, String lastModifyTime, String cacheKey) {
        this.cache = cache;
        this.lastModifyTime = lastModifyTime;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> value) {
        handleResponse(value);
    }

    public void handleResponse(NetResponse<ArrayList<AppInfo>> value) {
        if (null != value) {
            // The stamp overwrites whatever time the response carried, so the saved copy holds
            // lastModifyTime; a null response saves nothing.
            value.setLast_modify_time(lastModifyTime);
            cache.saveObject(cacheKey, value);
        }
    }
}
