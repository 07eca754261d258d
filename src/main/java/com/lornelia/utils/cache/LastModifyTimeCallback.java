/*
 * Reports a cached app list's last-modify time to a StringResultCallback, which is called exactly
 * once per result.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

import java.util.ArrayList;

class LastModifyTimeCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String cacheKey;
    private final StringResultCallback timeCallback;

    LastModifyTimeCallback(NetRequestHelper netrequesthelper, String cacheKey, StringResultCallback stringresultcallback) {
        owner = netrequesthelper;
        this.cacheKey = cacheKey;
        timeCallback = stringresultcallback;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        // The cached time is passed on only when a shared preference exists under cacheKey and the
        // cached response has a non-null time; otherwise "0" is sent. For example, with no
        // preference the result is "0" even if the cache holds a time.
        String serverTime = "0";
        if (SharedPrefsUtil.hasValue(BoxPcApplication.getAppContext(), cacheKey)) {
            if (!(response == null || response.getLast_modify_time() == null)) {
                serverTime = response.getLast_modify_time();
            }
        }
        timeCallback.onResult(serverTime);
    }
}
