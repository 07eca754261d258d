/*
 * Writes the given last-modify time onto a cached app-list response and saves it through the
 * owner's saveObject, leaving the list itself untouched. If no response is cached, nothing is
 * saved and the time is dropped.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class SetLastModifyCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String lastModifyTime;
    private final String cacheKey;

    SetLastModifyCallback(NetRequestHelper netrequesthelper, String lastModifyTime, String cacheKey) {
        owner = netrequesthelper;
        this.lastModifyTime = lastModifyTime;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            response.setLast_modify_time(lastModifyTime);
            owner.saveObject(cacheKey, response);
        }
    }
}
