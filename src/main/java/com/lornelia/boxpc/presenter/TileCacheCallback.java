/*
 * Shows the tile ads read from the local cache: a non-null cached response goes to the view's
 * setTileAdList even if its data is null, while a null response only shows a failure tip.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

class TileCacheCallback implements ResultCallback<NetResponse<ArrayList<TileAdApp>>> {

    private final BeginMenuP mPresenter;

    TileCacheCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(NetResponse<ArrayList<TileAdApp>> response) {
        if (response != null) {
            TipWindow.showInfo("系统磁贴区读取本地缓存成功");
            mPresenter.mBeginMenuView.setTileAdList(response.getData());
        } else {
            TipWindow.showInfo("系统磁贴区读取本地缓存失败");
        }
    }
}
