/*
 * Adds an app to a cached, slot-based app list unless an entry with the same start name is already
 * there, filling the slot right after the last used one. After changing the list it writes the
 * whole response back to the disk cache asynchronously and records the app in LocalAppCache under
 * the prefixed local-app key. When the app is already present, neither of these happens.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AddLocalAppCallback  implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;
    private final AppInfo app;
    private final String cacheKey;
    private final String keyPrefix;

    AddLocalAppCallback(NetRequestHelper netrequesthelper, AppInfo appinfo, String cacheKey, String keyPrefix) {
        owner = netrequesthelper;
        app = appinfo;
        this.cacheKey = cacheKey;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            ArrayList<AppInfo> appInfoList = response.getData();
            if (appInfoList != null) {
                int length = appInfoList.size();
                // Duplicates are matched on start name only, so an entry with a different id but
                // the same start name still counts as present.
                boolean isExist = false;
                for (int i = 0; i < length; i++) {
                    AppInfo info = appInfoList.get(i);
                    if (app.getStart_name().equals(info.getStart_name())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    // put the app right after the last non-empty slot, or append when the list is full
                    int index = length - 1;
                    // Example: [A, EMPTY_APP, EMPTY_APP] stops at A with index 0, so slot 1
                    // becomes the app and the size stays 3. [A, B] stops at index 1, the last
                    // slot, so the app is appended and the size becomes 3.
                    while (index >= 0) {
                        String id = appInfoList.get(index).getId();
                        if (id.equals("EMPTY_APP")) {
                            index--;
                        } else {
                            if (index != length - 1) {
                                appInfoList.remove(index + 1);
                                appInfoList.add(index + 1, app);
                            } else {
                                appInfoList.add(app);
                            }
                            break;
                        }
                    }
                    // When every slot is empty (or the list is empty) the loop placed nothing, so
                    // the app takes slot 0 before the disk write and the LocalAppCache update below.
                    if (index < 0) {
                        if (length > 0) {
                            appInfoList.remove(0);
                        }
                        appInfoList.add(0, app);
                    }
                    DiskCacheManager.putAsync(cacheKey, response, new AddLocalAppListType(this).getType(), BoxPcApplication.getAppContext());
                    LocalAppCache.getInstance().addApp(keyPrefix + "LocalAppKey", app);
                }
            }
        }
    }
}
