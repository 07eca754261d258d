/*
 * Removes the first entry with a matching start name from a cached app list, by index, and writes
 * the shorter list back to disk asynchronously. Unlike ReplaceStartAppCallback, it leaves no empty
 * slot and ignores the system and delete flags.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class RemoveByStartNameCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final String startName;
    private final String cacheKey;

    RemoveByStartNameCallback(NetRequestHelper netrequesthelper, String startName, String cacheKey) {
        owner = netrequesthelper;
        this.startName = startName;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> appInfoList = response.getData();
            if (appInfoList != null) {
                for (int i = 0; i < appInfoList.size(); i++) {
                    AppInfo appInfo = appInfoList.get(i);
                    if (startName.equals(appInfo.getStart_name())) {
                        appInfoList.remove(i);
                        break;
                    }
                }
                // Runs whether or not a match was found; only a null response or a null list stops
                // the write.
                DiskCacheManager.putAsync(cacheKey, response,
                        new RemoveByStartNameType(this).getType(),
                        BoxPcApplication.getAppContext());
            }
        }
    }
}
