/*
 * Presenter that loads two kinds of order data into an OrderView: the current cloud-computer order
 * through UserServerInfoRequest and the past purchase log through BuyLogRequest. Each load runs
 * only while its need flag is true, and the flag is cleared after the first successful response,
 * so repeated calls do nothing until setNeedGetData or setNeedRegisterInfo turns it back on.
 * Offline, the current order is shown as an empty CurrentOrderInfo and the purchase log is read
 * from AppRepository under "OldOrderKey", where each successful fetch is saved.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;

import com.lornelia.boxpc.mode.BuyLogRequest;
import com.lornelia.boxpc.mode.OrderResultListener;
import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.UserServerInfoRequest;
import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.view.OrderView;
import com.lornelia.utils.appcache.AppRepository;
import com.lornelia.utils.appcache.ValueCallback;

import java.util.ArrayList;

public class AccountViewP {
    Context mContext;
    OrderView mAccountView;
    private BuyLogRequest mBuyLogModel; // 获取旧订单信息
    private UserServerInfoRequest mGetRegisterInfoModel;// 获取用户注册信息：云电脑
    boolean mNeedGetData = true; // 是否需要获取旧订单数据，返回数据成功后置为false
    boolean mNeedGetRegisterInfo = true; // 是否需要获取云电脑信息 ，返回数据成功后置为 false

    public AccountViewP(Context context, OrderView accountView) {
        this.mContext = context;
        this.mAccountView = accountView;
        mBuyLogModel = new BuyLogRequest();
        mGetRegisterInfoModel = new UserServerInfoRequest();
    }

    /**
     * On a failed response the method calls itself again at once while the network still reports
     * connected; no delay or attempt limit is applied, so it keeps requesting until a success or a
     * disconnect.
     */
    public void getCurrentOrderInfo() {
        if (!mNeedGetRegisterInfo) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            // Gives the view a blank CurrentOrderInfo so it can still render; the flag stays true,
            // so the next call after reconnecting fetches again.
            mAccountView.setCurrentOrderData(new CurrentOrderInfo());
            return;
        }

        mGetRegisterInfoModel.fetchServerInfo(new OrderResultListener() {
            @Override
            public void onResult(CurrentOrderInfo response) {
                if (response.isSuccess()) {
                    mNeedGetRegisterInfo = false;
                    mAccountView.setCurrentOrderData(response);
                } else {
                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        getCurrentOrderInfo(); // 失败继续获取
                    }
                }
            }
        });
    }


    public void getOldOrderRecord() {
        if (!mNeedGetData) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mAccountView.showTip("网络已断开，请检查网络");
            readCache();
            return;
        }

        mBuyLogModel.fetchBuyLog(new ResponseCallback<ArrayList<OldOrderInfo>>() {
            @Override
            public void onResult(NetResponse<ArrayList<OldOrderInfo>> response) {
                if (response.getSuccess()) {
                    mNeedGetData = false;
                    // The whole response is then saved, not just its data, so readCache can hand
                    // the same list back through getData when offline.
                    mAccountView.setOldOrderData(response.getData());
                    // 保存 订单信息，用于无网络时显示
                    AppRepository.getInstance().saveOldOrders("OldOrderKey", response);
                } else {
                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        getOldOrderRecord();
                    }
                }
            }
        });
    }

    public void readCache() {
        AppRepository.getInstance().fetchOldOrders("OldOrderKey", new ValueCallback<NetResponse<ArrayList<OldOrderInfo>>>() {
            @Override
            public void onValue(NetResponse<ArrayList<OldOrderInfo>> orderInfo) {
                // A null value means nothing was cached, and the view is then left as it was.
                if (orderInfo != null) {
                    mAccountView.setOldOrderData(orderInfo.getData());
                }
            }
        });
    }


    public void clearCache() {
        // Removes the cached purchase log but leaves the need flag untouched, so
        // setNeedGetData(true) is needed for the next getOldOrderRecord to refetch.
        AppRepository.getInstance().clearAppById("OldOrderKey", "0");
    }

    public void setNeedGetData(boolean needGetData) {
        this.mNeedGetData = needGetData;
    }

    public void setNeedRegisterInfo(boolean needGetRegisterInfo) {
        this.mNeedGetRegisterInfo = needGetRegisterInfo;
    }
}
