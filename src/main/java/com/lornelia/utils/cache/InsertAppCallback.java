package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class InsertAppCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final AppInfo app;
    private final String cacheKey;

    InsertAppCallback(NetRequestHelper netrequesthelper, AppInfo appinfo, String cacheKey) {
        owner = netrequesthelper;
        app = appinfo;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> appInfoList = response.getData();
            if (appInfoList != null) {
                int length = appInfoList.size();
                // put the app into the slot right after the last non-empty one
                for (int i = length - 1; i >= 0; i--) {
                    // Example: [A, B, EMPTY_APP, EMPTY_APP] finds B at 1, so slot 2 becomes the
                    // app and the size stays 4. A full list gets the app appended at the end.
                    String id = appInfoList.get(i).getId();
                    if (!id.equals("EMPTY_APP")) {
                        if (i + 1 < length) {
                            appInfoList.remove(i + 1);
                        }
                        appInfoList.add(i + 1, app);
                        break;
                    }
                }
                // Written back even when every slot was empty and nothing was placed.
                DiskCacheManager.putAsync(cacheKey, response, new InsertAppListType(this).getType(), BoxPcApplication.getAppContext());
            }
        }
    }
}
