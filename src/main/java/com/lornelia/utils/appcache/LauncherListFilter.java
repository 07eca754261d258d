/*
 * Cache callback for AppRepository.loadLauncherApps that strips entries whose start name begins
 * with "type#" from the loaded launcher list, saves the result, then signals the caller.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;
import java.util.List;

class LauncherListFilter implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final AppRepository repo;
    private final SuccessListener callback;

    LauncherListFilter(AppRepository repo, SuccessListener callback) {
        this.repo = repo;
        this.callback = callback;
    }

    /**
     * The result always goes to 0hhhhLauncherAppKey in a new NetResponse that carries only the
     * data, so other loaded fields are dropped. The listener runs even when no list loaded, and
     * runs once the save starts, not when it ends.
     */
    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null && response.getData() != null) {
            List<AppInfo> result = response.getData();
            List<AppInfo> newResult = new ArrayList<>();
            // Keep every entry except those whose start name begins with "type#"
            for (AppInfo info : result) {
                // Start names "com.a", "type#x" and null keep the first and last entries.
                if (info.getStart_name() == null || !info.getStart_name().startsWith("type#")) {
                    newResult.add(info);
                }
            }
            NetResponse<ArrayList<AppInfo>> filteredResponse = new NetResponse<>();
            filteredResponse.setData((ArrayList<AppInfo>) newResult);
            repo.saveObject("0hhhhLauncherAppKey", filteredResponse);
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> result) {
        onResponse(result);
    }
}
