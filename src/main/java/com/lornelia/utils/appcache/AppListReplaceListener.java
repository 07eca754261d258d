/*
 * Cache callback for AppRepository.saveAppList that swaps the data of the loaded response for the
 * given list and saves it under the same key.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppListReplaceListener implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    private final ArrayList list;
    private final String key;
    final AppRepository repo;

    AppListReplaceListener(AppRepository repo, ArrayList list, String key) {
        this.repo = repo;
        this.list = list;
        this.key = key;
    }

    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        // Other fields of the loaded response are kept; if the load yields null, nothing is
        // written.
        if (response != null) {
            response.setData(list);
            repo.saveObject(key, response);
        }
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> result) {
        onResponse(result);
    }

}
