/*
 * Takes the cache time for the desktop data, adds it to the request parameters under "time", and
 * asks the presenter to load the app list with them.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class CacheTimeCallback implements StringResultCallback {

    final LauncherP presenter;

    /**
     * 传值
     */
    private final String cacheKey;
    private final Map params;

    CacheTimeCallback(LauncherP presenter, Map param, String cacheKey) {
        this.presenter = presenter;
        this.params = param;
        this.cacheKey = cacheKey;
    }

    // 取到缓存时间后带上该时间请求桌面数据
    @Override
    public void onResult(String time) {
        // This changes the caller's own map, so the same parameters object carries the time into
        // loadAppList.
        params.put("time", time);
        TipWindow.showInfo("桌面数据缓存时间：" + time);
        presenter.loadAppList(cacheKey, params);
    }
}
