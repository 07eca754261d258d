/*
 * Adds the given app to a cached app list unless an entry with the same start name is already
 * there. It then saves the list and records the app in LocalAppCache under the user's local-app
 * key. The list arrives through onValue from CacheManager's read path. The disk write is queued
 * back on CacheManager's single thread, while the LocalAppCache update runs at once on the calling
 * thread.
 */
package com.lornelia.utils.appcache;

import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AddLocalAppCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final AppInfo app;

    private final String cacheKey;

    private final String userKey;

    AddLocalAppCallback(com.lornelia.utils.appcache.AppRepository cache, AppInfo app, String cacheKey, String userKey) {
        this.cache = cache;
        this.app = app;
        this.cacheKey = cacheKey;
        this.userKey = userKey;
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
                // Duplicates are found by start name; a match skips the insert, the save and the
                // LocalAppCache update alike.
                boolean isContain = false;
                for (int i = 0; i < cacheSize; i++) {
                    AppInfo item = dataList.get(i);
                    if (app.getStart_name().equals(item.getStart_name())) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    // i is declared outside the loop so that, afterwards, a value of -1 shows no
                    // non-placeholder entry was found. Examples: [A, EMPTY_APP] replaces index 1,
                    // giving [A, app]. [A, B] has its last slot filled, so app is appended, giving
                    // [A, B, app] and growing the list.
                    int i = cacheSize - 1;
                    for (; i >= 0; i--) {
                        if (!dataList.get(i).getId().equals("EMPTY_APP")) {
                            if (i != cacheSize - 1) {
                                dataList.remove(i + 1);
                                dataList.add(i + 1, app);
                            } else {
                                dataList.add(app);
                            }
                            break;
                        }
                    }
                    // When every slot is empty (or the list is empty) the app takes slot 0.
                    if (i < 0) {
                        if (cacheSize > 0) {
                            dataList.remove(0);
                        }
                        dataList.add(0, app);
                    }
                    Type type = new com.lornelia.utils.appcache.AddLocalAppTypeToken(this).getType();
                    com.lornelia.utils.appcache.CacheManager.saveAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
                    // The key is the user key plus a fixed suffix, the same form RemoveAppCallback
                    // uses when it drops local apps.
                    String localAppKey = userKey + "LocalAppKey";
                    LocalAppCache.getInstance().addApp(localAppKey, app);
                }
            }
        }
    }
}
