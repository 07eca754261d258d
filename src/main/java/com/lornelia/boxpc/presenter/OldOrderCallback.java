/*
 * Handles the network reply for the order history: on success it clears the presenter's
 * oldOrderEnabled flag, shows the orders and saves the response under "OldOrderKey".
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.ArrayList;

/** 
 * 异步获取旧订单数据后回调
 */
class OldOrderCallback implements ResponseCallback<ArrayList<OldOrderInfo>> {

    private final CurrentOrderP mPresenter;

    OldOrderCallback(CurrentOrderP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(final NetResponse<ArrayList<OldOrderInfo>> response) {
        if (response.getSuccess()) {
            mPresenter.oldOrderEnabled = false;
            // 设置更新界面
            mPresenter.view.showOrderHistory(response.getData());
            // 保存到本地
            NetRequestHelper.getInstance().saveTypedValue("OldOrderKey", response);
        } else {
            // 失败后重新发送网络请求
            if (NetworkUtils.isNetworkConnected(mPresenter.context)) {
                mPresenter.loadOrderHistory();
            }
        }
    }

}
