/*
 * Handles the server's answer to deleting a tile: on success it writes the tile's app id under the
 * per-user tile cache key, removes that tile from the view and shows a toast; on failure it shows
 * a toast asking to check the network.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.SimpleResultCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.utils.cache.NetRequestHelper;

/** 
 * 删除磁贴回调
 */
class DeleteTileCallback implements SimpleResultCallback {

    private final BeginMenuP mPresenter;

    private final AppInfo mAppInfo;

    DeleteTileCallback(BeginMenuP presenter, AppInfo appInfo) {
        mPresenter = presenter;
        mAppInfo = appInfo;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (result.isSuccess()) {
            // 保存到本地
            final String cacheKey = AppConfig.userType + "TileKey";
            NetRequestHelper.getInstance().putString(cacheKey, mAppInfo.getId());
            // 更新删除界面
            mPresenter.mBeginMenuView.removeTile(mAppInfo.getId());
            // 提示
            mPresenter.mBeginMenuView.showToast("删除成功！");
        } else {
            // 提示
            mPresenter.mBeginMenuView.showToast("删除失败，请检查网络！");
        }
    }
}
