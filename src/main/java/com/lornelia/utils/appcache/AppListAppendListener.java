/*
 * Cache callback for AppRepository.appendAppList that adds every given entry to the end of the
 * list loaded for a key, then saves the response back under that key.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppListAppendListener implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    private final ArrayList list;
    private final String key;
    final AppRepository repo;

    AppListAppendListener(AppRepository repo, ArrayList list, String key) {
        this.repo = repo;
        this.list = list;
        this.key = key;
    }

    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        // Nothing is written when the load yields no response or no list, so appending to a key
        // with nothing loaded stores nothing.
        if (response != null && response.getData() != null) {
            response.getData().addAll(list);
            repo.saveObject(key, response);
        }
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> result) {
        onResponse(result);
    }

}
