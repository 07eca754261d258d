/*
 * Handles the current-order lookup for CurrentOrderP. On success it clears currentOrderEnabled and
 * shows the order. On failure it calls loadCurrentOrder again while the network is available.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.OrderInfoListener;
import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.utils.NetworkUtils;

class CurrentOrderCallback implements OrderInfoListener {

    final CurrentOrderP presenter;

    CurrentOrderCallback(CurrentOrderP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOrderInfo(CurrentOrderInfo orderInfo) {
        if (orderInfo.isSuccess()) {// 数据请求成功
            presenter.currentOrderEnabled = false;
            presenter.view.showCurrentOrder(orderInfo);

        } else {
            // 网络可用时重新读取数据
            if (NetworkUtils.isNetworkAvailable(presenter.context)) {
                // With no network, the failure ends here and nothing is retried. Each failure that
                // happens while the network is up sends a new request.
                presenter.loadCurrentOrder();
            }
        }

    }
}
