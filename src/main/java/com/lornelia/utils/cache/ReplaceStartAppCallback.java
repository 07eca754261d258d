/*
 * Empties the slot of the first app with a matching start name in a cached app list, updates the
 * matching bookkeeping entry, and writes the response to disk asynchronously. Other apps keep
 * their positions because the slot is refilled with a new AppInfo rather than removed.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class ReplaceStartAppCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String startName;
    private final String keyPrefix;
    private final String cacheKey;

    ReplaceStartAppCallback(NetRequestHelper owner, String startName, String keyPrefix, String cacheKey) {
        this.owner = owner;
        this.startName = startName;
        this.keyPrefix = keyPrefix;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> appInfoList = response.getData();
            int i = 0;
            if (appInfoList != null) {
                while (i < appInfoList.size()) {
                    AppInfo appInfo = appInfoList.get(i);
                    if (startName.equals(appInfo.getStart_name())) {
                        // system and deleted apps are left in place
                        if ("1".equals(appInfo.getSystem()) || "1".equals(appInfo.getDelete())) {
                            // Breaking here ends the search at the first match, so a later entry
                            // with the same start name is never touched, yet the list is still
                            // written back.
                            break;
                        }
                        appInfoList.remove(appInfo);
                        appInfoList.add(i, new AppInfo());
                        // Apps whose type is "200" are removed from LocalAppCache under the
                        // prefixed local-app key; any other type has its id stored under the
                        // prefixed net-app key through owner.putString.
                        if ("200".equals(appInfo.getApptype())) {
                            String keyName = keyPrefix + "LocalAppKey";
                            LocalAppCache.getInstance().removeApp(keyName, appInfo);
                        } else {
                            String keyName = keyPrefix + "NetAppKey";
                            owner.putString(keyName, appInfo.getId());
                        }
                        break;
                    } else {
                        i++;
                        continue;
                    }
                }
                DiskCacheManager.putAsync(cacheKey, response,
                        new ReplaceStartAppType(this).getType(),
                        BoxPcApplication.getAppContext());
            }
        }
    }
}
