/*
 * Takes the desktop list cached under a key and matches it against a new server response, then
 * gives the merged list to the launcher view. If a cached copy exists, AppSorter merges the two
 * lists. If none exists, the raw server response is saved under the key and shown as it is.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.AppSorter;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.NetRequestHelper;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class AppListCompareCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {

    /**
     * 传值
     */
    private final NetResponse response;
    /**
     * Key under which the server response is saved when no cached copy is found.
     */
    private final String cacheKey;

    AppListCompareCallback(LauncherP presenter, NetResponse response, String cacheKey) {
        this.presenter = presenter;
        this.response = response;
        this.cacheKey = cacheKey;
    }

    final LauncherP presenter;

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> result) {
        if (result != null) {
            ArrayList<AppInfo> appInfos = null;
            // The presenter's lastAppKey decides which AppSorter comparison merges the server data
            // with the cached data.
            if (presenter.lastAppKey == "0hhhh") {
                appInfos = AppSorter.getInstance().compareNetList(
                        (List) response.getData(), result.getData());
            } else {
                appInfos = (ArrayList<AppInfo>) AppSorter.getInstance()
                        .compareList((List) response.getData(), result.getData());
            }
            TipWindow.showInfo("桌面数据比对成功,数据长：" + appInfos.size());

            // 将网络应用设置给LauncherView
            LauncherP.launcherView.loadDesktopApps(appInfos);
        } else {
            TipWindow.showInfo("桌面数据比对失败,缓存数据为空");

            // 缓存服务器返回的原始数据
            NetRequestHelper.getInstance().saveObject(cacheKey,
                    response);
            // With no cache to compare against, the server list itself goes on the desktop.
            LauncherP.launcherView.loadDesktopApps((ArrayList<AppInfo>) response.getData());
        }
    }
}
