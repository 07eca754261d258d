/*
 * Hands the string result straight to the presenter's getTileAdAppData to fetch the tile ad data.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

class TileAdDataCallback implements StringResultCallback {

    private final BeginMenuP mPresenter;

    TileAdDataCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(String result) {
        // 获取接口数据
        mPresenter.getTileAdAppData(result);
    }

}
