/*
 * Shows the locally cached desktop list on the launcher view. A null cache result only logs a
 * notice and leaves the desktop unchanged.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

class CachedAppListCallback implements
        ResultCallback<NetResponse<ArrayList<AppInfo>>> {

    final LauncherP presenter;

    CachedAppListCallback(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        if (response != null) {
            // A non-null response must carry a non-null data list, because its size is read before
            // it is displayed.
            TipWindow.showInfo("桌面先显示缓存数据长：" + response.getData().size());
            LauncherP.launcherView.loadDesktopApps(response.getData());
        } else {
            TipWindow.showInfo("桌面先显示缓存数据，无缓存");
        }
    }

}
