/*
 * Finishes a tile list merge: it appends the extra apps to the response's data list, shows that
 * list as the tile list and saves the whole response under the cache key.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.utils.cache.NetRequestHelper;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/** 
 * 合并游戏列表后更新界面
 */
class AppListMergeCallback implements ResultCallback<List<AppInfo>> {

    private final BeginMenuP mPresenter;

    private final NetResponse mResponse;

    private final String mCacheKey;

    AppListMergeCallback(BeginMenuP presenter, NetResponse response, String cacheKey) {
        mPresenter = presenter;
        mResponse = response;
        mCacheKey = cacheKey;
    }

    @Override
    public void onResult(List<AppInfo> result) {
        // A null result skips the append, but the response is still shown and saved as it is.
        if (result != null) {
            // 将返回的游戏加入到列表中
            ((ArrayList) mResponse.getData()).addAll(result);
        }
        // 设置界面
        mPresenter.mBeginMenuView.setTileList(((ArrayList<AppInfo>) mResponse.getData()));
        // 保存到本地
        NetRequestHelper.getInstance().saveObject(mCacheKey, mResponse);
    }

}
