/*
 * Handles the network reply for the tile area's system ads: any success clears the presenter's
 * mNeedGetAdAppList flag, and status 100 also shows the new list and saves the response under
 * "TileAdAppKey".
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.ArrayList;

/**
 * 异步获取网络数据回调
 */
class TileAdNetCallback implements NetCallback<ArrayList<TileAdApp>> {

    private final BeginMenuP mPresenter;

    TileAdNetCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResponse(final NetResponse<ArrayList<TileAdApp>> response) {

        if (response.getSuccess()) {

            TipWindow.showInfo("磁贴区获取系统广告成功");
            mPresenter.mNeedGetAdAppList = false;
            // Other statuses on success keep the ads already shown and the cache as it is.
            if (response.getStatus() == 100) {
                TipWindow.showInfo("磁贴区获取系统广告成功，使用新数据");
                // Marks in shared preferences that ad data has been saved; the key is written only
                // once, and its value is the key itself.
                if (!SharedPrefsUtil.hasValue(mPresenter.mContext, "TileAdAppKey")) {
                    SharedPrefsUtil.putValue(mPresenter.mContext, "TileAdAppKey", "TileAdAppKey");
                }

                mPresenter.mBeginMenuView.setTileAdList(response.getData());

                // 保存至本地
                NetRequestHelper.getInstance().saveTyped("TileAdAppKey", response);
            } else {
                TipWindow.showInfo("磁贴区获取系统广告成功，使用旧数据");
            }

        } else {
            TipWindow.showInfo("磁贴区获取系统广告失败");
        }
    }
}
