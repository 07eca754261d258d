/*
 * Shows the order history read from the cache in the order view; a null cached response leaves the
 * view unchanged, while a non-null one passes its data on even if that data is null.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

/** 
 * 旧订单异步获取缓存数据回调
 */
class OldOrderCacheCallback implements ResultCallback<NetResponse<ArrayList<OldOrderInfo>>> {

    private final CurrentOrderP mPresenter;

    OldOrderCacheCallback(CurrentOrderP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(NetResponse<ArrayList<OldOrderInfo>> result) {
        if (result != null) {
            mPresenter.view.showOrderHistory(result.getData());
        }
    }

}
