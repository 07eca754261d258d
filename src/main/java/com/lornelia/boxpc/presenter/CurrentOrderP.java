/*
 * Presenter that loads the current order and the order history for a CurrentOrderView. Each load
 * runs only while its enabled flag is true, and the refresh methods set that flag. Online, a load
 * requests from the server with a callback that holds this presenter. Offline, it falls back to an
 * empty order or to the history cached under OldOrderKey.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;

import com.lornelia.boxpc.view.CurrentOrderView;
import com.lornelia.boxpc.mode.BuyLogRequest;
import com.lornelia.boxpc.mode.ServerInfoRequester;
import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.utils.cache.NetRequestHelper;

public class CurrentOrderP {
    CurrentOrderView view;
    boolean oldOrderEnabled = true;
    boolean currentOrderEnabled = true;
    Context context;
    private BuyLogRequest orderApi;
    private ServerInfoRequester currentOrderApi;

    public CurrentOrderP(Context context, CurrentOrderView view) {
        this.context = context;
        this.view = view;
        orderApi = new BuyLogRequest();
        currentOrderApi=new ServerInfoRequester();
    }

    public void loadCurrentOrder() {
        if (currentOrderEnabled) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // Offline, the view gets an empty CurrentOrderInfo and no request is made.
                view.showCurrentOrder(new CurrentOrderInfo());
            } else {
                currentOrderApi.requestServerInfo(new CurrentOrderCallback(this));
            }
        }
    }


    public void refreshCurrentOrder(boolean enable) {
        this.currentOrderEnabled = enable;
    }

    /**
     * 获取旧订单数据
     */

    public void loadOrderHistory() {
        if (oldOrderEnabled) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // Offline, the user sees a tip, and the cached history is read in place of the
                // server list.
                view.showTip("网络已断开，请检查网络");
                readOldOrderCache();
            } else {
                orderApi.fetchBuyLog(new OldOrderCallback(this));
            }
        }
    }


    public void refreshOrderHistory(boolean enable) {
        this.oldOrderEnabled = enable;
    }

    /**
     * 读取缓存
     */
    public void readOldOrderCache() {
        NetRequestHelper.getInstance().fetchTyped("OldOrderKey", new OldOrderCacheCallback(this));
    }

    /**
     * 清除缓存
     */
    public void reset() {
        // Overwrites the cached history with "0" under the same key that readOldOrderCache reads.
        NetRequestHelper.getInstance().putKeyValue("OldOrderKey", "0");
    }


}
