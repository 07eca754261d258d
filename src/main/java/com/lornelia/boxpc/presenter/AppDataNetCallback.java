/*
 * Receives a network response for one of three app lists, chosen by the load type (1 game list, 2
 * tiles, anything else handpicked). On success it clears the presenter's matching need-to-fetch
 * flag. When the status is 100 it also pushes the new list to the view, saves the response under
 * the cache key and marks that key in shared preferences.
 */
package com.lornelia.boxpc.presenter;

import android.util.Log;

import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.ArrayList;

class AppDataNetCallback implements NetCallback<ArrayList<AppInfo>> {

    private final BeginMenuP mPresenter;

    private final String mCacheKey;

    private final int mLoadType;

    AppDataNetCallback(BeginMenuP presenter, String cacheKey, int loadType) {
        mPresenter = presenter;
        mCacheKey = cacheKey;
        mLoadType = loadType;
    }

    @Override
    public void onResponse(final NetResponse<ArrayList<AppInfo>> response) {
        if (response.getSuccess()) {
            TipWindow.showInfo(mCacheKey + "获取网络数据成功");
            // 1: 游戏列表, 2: 磁贴列表, 其他: 精选列表
            if (mLoadType == 1) {
                // Each flag is cleared on any successful response, whatever its status.
                mPresenter.mNeedGetAppList = false;
            } else if (mLoadType == 2) {
                mPresenter.mNeedGetTileList = false;
            } else {
                mPresenter.mNeedGetHandpickList = false;
            }

            // Only status 100 takes the new-data path; any other status on success leaves the
            // shown list and the cache untouched.
            if (100 == response.getStatus()) {
                TipWindow.showInfo(mCacheKey + "获取网络数据成功，使用新数据");
                // 新数据
                if (mLoadType == 1) {
                    mPresenter.mBeginMenuView.setAppList(response.getData());
                } else if (mLoadType == 2) {
                    // A marked key means a tile response was saved before, so the presenter's
                    // updateTileData takes over and the return skips the save below.
                    if (SharedPrefsUtil.hasValue(mPresenter.mContext, mCacheKey)) {
                        mPresenter.updateTileData(mCacheKey, response);
                        return;
                    } else {
                        mPresenter.mBeginMenuView.setTileList(response.getData());
                    }
                } else {
                    mPresenter.mBeginMenuView.setHandpickList(response.getData());
                }
                Log.i("dev1", mCacheKey + "new data");
                // 保存至本地
                NetRequestHelper.getInstance().saveObject(mCacheKey, response);
                // The marker records that this key has a saved response; later tile responses
                // check it at the branch above.
                if (!SharedPrefsUtil.hasValue(mPresenter.mContext, mCacheKey)) {
                    SharedPrefsUtil.putValue(mPresenter.mContext, mCacheKey, mCacheKey);
                }
            } else {
                Log.i("dev1", mCacheKey + "old data");
                TipWindow.showInfo(mCacheKey + "获取网络数据成功，使用旧数据");
            }
        } else {
            TipWindow.showInfo(mCacheKey + "获取网络数据失败");
            Log.i("dev1", mCacheKey + ",err:" + response.getMsg());
        }

    }

}
