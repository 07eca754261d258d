/*
 * Blanks out the first cached app whose id matches appId by putting a new AppInfo at the same
 * index, then saves the list back under the same key.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class ReplaceAppCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final String appId;

    private final String cacheKey;

    ReplaceAppCallback(com.lornelia.utils.appcache.AppRepository cache, String appId, String cacheKey) {
        this.cache = cache;
        this.appId = appId;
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
                // Unlike RemoveAppCallback, no system or delete flags are checked and no other
                // list is touched. For example, id B in [A, B, C] gives [A, blank, C].
                for (int i = 0; i < cacheSize; i++) {
                    AppInfo item = dataList.get(i);
                    if (appId.equals(item.getId())) {
                        dataList.remove(item);
                        dataList.add(i, new AppInfo());
                        break;
                    }
                }
                // A null response or data list skips the save; otherwise the list is written even
                // if no id matched.
                Type type = new com.lornelia.utils.appcache.ReplaceAppTypeToken(this).getType();
                com.lornelia.utils.appcache.CacheManager.saveAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
            }
        }
    }
}
