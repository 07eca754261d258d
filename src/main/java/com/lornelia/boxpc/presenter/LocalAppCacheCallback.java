/*
 * Shows an app-list response read asynchronously from the local cache for one of the three lists,
 * picking the view setter by load type in the same way as the network callback does.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

/** 
 * 异步获取缓存数据回调
 */
class LocalAppCacheCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {

    private final BeginMenuP mPresenter;

    private final String mCacheKey;

    private final int mLoadType;

    LocalAppCacheCallback(BeginMenuP presenter, String cacheKey, int loadType) {
        mPresenter = presenter;
        mCacheKey = cacheKey;
        mLoadType = loadType;
    }

    @Override
    public void onResult(NetResponse<ArrayList<AppInfo>> response) {
        // The response, the view and the data must all be non-null; a missing view also sends the
        // call to the else branch, so nothing is shown then.
        if (response != null && mPresenter.mBeginMenuView != null && response.getData() != null) {
            TipWindow.showInfo(mCacheKey + ",读取本地缓存成功，" + response.getData().size());
            // 1: 游戏列表, 2: 磁贴列表, 其他: 精选列表
            if (mLoadType == 1) {
                mPresenter.mBeginMenuView.setAppList(response.getData());
            } else if (mLoadType == 2) {
                mPresenter.mBeginMenuView.setTileList(response.getData());
            } else {
                mPresenter.mBeginMenuView.setHandpickList(response.getData());
            }
        } else {
            // For keys containing "TileKey" an empty tile list is set when nothing is cached, as
            // long as the view exists; the game and handpicked lists are left untouched.
            if (mCacheKey.contains("TileKey") && mPresenter.mBeginMenuView != null) {
                mPresenter.mBeginMenuView.setTileList(new ArrayList<AppInfo>());
            }
            TipWindow.showInfo(mCacheKey + ",读取本地缓存数据为空");
        }
    }
}
