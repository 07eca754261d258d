/*
 * Cache callback that adds one AppInfo to the app list loaded for a key and writes the changed
 * response back under that same key. AppRepository.cacheAppInfo creates it and hands it to
 * fetchAppList.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppAddListener implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    private final AppInfo info;
    private final String key;
    final AppRepository repo;

    AppAddListener(AppRepository repo, AppInfo info, String key) {
        this.repo = repo;
        this.info = info;
        this.key = key;
    }

    /**
     * A null response or a null list writes nothing; otherwise the entry goes at the end with no
     * duplicate check, so two calls with the same app store it twice.
     */
    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> list = response.getData();
            if (list != null) {
                list.add(info);
                CacheManager.saveAsync(key, response, new AppInfoResponseType(this).getType(), BoxPcApplication.getAppContext());
            }
        }
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> result) {
        onResponse(result);
    }

}
