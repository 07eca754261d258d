/*
 * Clears an app out of a cached app list by start name, leaving a blank AppInfo in its slot, then
 * saves the list. It also drops the app from its source list: LocalAppCache for apptype "200",
 * otherwise the repository's net-app list.
 */
package com.lornelia.utils.appcache;

import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RemoveAppCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final String startName;

    private final String userKey;

    private final String cacheKey;

    RemoveAppCallback(com.lornelia.utils.appcache.AppRepository cache, String startName, String userKey, String cacheKey) {
        this.cache = cache;
        this.startName = startName;
        this.userKey = userKey;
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
                // Only the first entry with that start name is considered; if it is protected, the
                // loop still stops and nothing changes.
                for (int i = 0; i < cacheSize; i++) {
                    AppInfo item = dataList.get(i);
                    if (startName.equals(item.getStart_name())) {
                        if (!"1".equals(item.getSystem()) && !"1".equals(item.getDelete())) {//系统应用和不可删除的应用保留
                            // Removing the item and inserting a fresh AppInfo at index i keeps the
                            // list size and every other item's position. For example, removing B
                            // from [A, B, C] gives [A, blank, C].
                            dataList.remove(item);
                            dataList.add(i, new AppInfo());
                            if ("200".equals(item.getApptype())) {//删除本地应用
                                // This is the same key form AddLocalAppCallback uses when it adds
                                // the app to LocalAppCache.
                                String localAppKey = userKey + "LocalAppKey";
                                LocalAppCache.getInstance().removeApp(localAppKey, item);
                            } else {//删除网络应用
                                String netAppKey = userKey + "NetAppKey";
                                cache.removeAppById(netAppKey, item.getId());
                            }
                        }
                        break;
                    }
                }
                // The list is saved even when nothing matched or the match was protected.
                Type type = new com.lornelia.utils.appcache.RemoveAppTypeToken(this).getType();
                com.lornelia.utils.appcache.CacheManager.saveAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
            }
        }
    }
}
