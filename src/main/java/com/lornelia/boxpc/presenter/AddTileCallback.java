/*
 * Handles the server's answer to adding a tile: on success it stores the app in the local cache,
 * adds the tile to the begin menu view and shows a success toast; on failure it only shows a toast
 * asking to check the network.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.SimpleResultCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.utils.cache.NetRequestHelper;

/** 
 * 添加磁贴回调
 */
class AddTileCallback implements SimpleResultCallback {

    private final BeginMenuP mPresenter;

    private final AppInfo mAppInfo;

    AddTileCallback(BeginMenuP presenter, AppInfo appInfo) {
        mPresenter = presenter;
        mAppInfo = appInfo;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (result.isSuccess()) {
            // 保存到本地
            final String cacheKey = AppConfig.userType + "TileKey";
            NetRequestHelper.getInstance().putAppInfo(cacheKey, mAppInfo);
            // 更新添加
            mPresenter.mBeginMenuView.addTile(mAppInfo);
            // 提示
            mPresenter.mBeginMenuView.showToast("添加成功！");
        } else {
            // 提示
            mPresenter.mBeginMenuView.showToast("添加失败，请检查网络！");
        }
    }
}
