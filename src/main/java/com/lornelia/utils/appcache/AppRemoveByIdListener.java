/*
 * Cache callback for AppRepository.removeAppById that drops the app with a given id from the
 * loaded list and saves the result back asynchronously.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppRemoveByIdListener implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    private final String id;
    private final String key;
    final AppRepository repo;

    AppRemoveByIdListener(AppRepository repo, String id, String key) {
        this.repo = repo;
        this.id = id;
        this.key = key;
    }

    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> list = response.getData();
            if (list != null) {
                // Linear search that removes only the first match and stops at once, so no element
                // shifts under the index; with ids a, b, b and id b, the list becomes a, b. id
                // must not be null, since equals is called on it.
                int i = 0;
                while (true) {
                    if (i >= list.size()) {
                        break;
                    }
                    AppInfo appInfo = list.get(i);
                    if (id.equals(appInfo.getId())) {
                        list.remove(appInfo);
                        break;
                    }
                    i++;
                }
                // The save runs even when nothing matched, rewriting the list unchanged.
                CacheManager.saveAsync(key, response, new AppRemoveByIdResponseType(this).getType(), BoxPcApplication.getAppContext());
            }
        }
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> result) {
        onResponse(result);
    }

}
