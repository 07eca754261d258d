/*
 * Handles the server reply for the desktop app list and logs the time since the presenter's
 * lastLoadTime. Only a successful reply with status 100 counts as new data. Its last-modify time
 * is stored under the cache key. A copy goes to the presenter to be compared, and another copy is
 * saved as the network list for the current user type. Any other reply keeps the data already
 * shown.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.ArrayList;

class AppListLoadCallback implements
        NetCallback<ArrayList<AppInfo>> {

    /**
     * 传值
     */
    private final String cacheKey;

    AppListLoadCallback(LauncherP presenter, String cacheKey) {
        this.presenter = presenter;
        this.cacheKey = cacheKey;
    }

    final LauncherP presenter;

    @Override
    public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
        TipWindow
                .showWarning("获取桌面数据耗时：" + (System.currentTimeMillis() - presenter.lastLoadTime));
        if (response.getSuccess()) {
            TipWindow.showInfo("请求桌面数据接口 成功");
            if (100 == response.getStatus()) {
                TipWindow.showInfo("请求桌面数据接口成功，使用新数据");
                NetRequestHelper.getInstance().putKeyValue(
                        cacheKey, response.getLast_modify_time());
                presenter.onAppListResponse(cacheKey, response.copy());
                NetRequestHelper.getInstance().saveObject(AppConfig.userType + "NetAppKey", response.copy());

                // 开始装载网络应用时，标记这个账号已经至少显示过一次应用
                if (!SharedPrefsUtil.hasValue(presenter.context, cacheKey)) {
                    // Stores the key as its own value. The check above only tests whether the key
                    // is present, so this write happens at most once per key.
                    SharedPrefsUtil.putValue(presenter.context, cacheKey,
                            cacheKey);
                }
            } else {
                TipWindow.showInfo("请求桌面数据接口成功，使用旧数据");
            }
        } else {
            TipWindow.showInfo("请求桌面数据接口失败");
        }
    }
}
