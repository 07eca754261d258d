/*
 * Reports the last-modified time of a cached app list to a ModifyTimeListener, falling back to "0"
 * when nothing usable is available.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

import java.util.ArrayList;

class ModifyTimeCallback implements ValueCallback<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    private final String cacheKey;

    private final ModifyTimeListener listener;

    ModifyTimeCallback(com.lornelia.utils.appcache.AppRepository cache, String cacheKey, ModifyTimeListener listener) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    @Override
    public void onValue(NetResponse<ArrayList<AppInfo>> value) {
        handleResponse(value);
    }

    public void handleResponse(NetResponse<ArrayList<AppInfo>> value) {
        // "0" is reported unless all three hold: the preferences contain cacheKey, a cached
        // response was loaded, and it carries a time. For example, a cached response with a time
        // but no preferences entry still yields "0".
        String time = "0";
        boolean isContainsKey = SharedPrefsUtil.hasValue(BoxPcApplication.getAppContext(), cacheKey);
        if (isContainsKey && value != null && value.getLast_modify_time() != null) {
            time = value.getLast_modify_time();
        }
        listener.time(time);
    }
}
