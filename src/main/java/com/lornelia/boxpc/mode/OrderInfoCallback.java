/*
 * Handles the reply to ServerInfoRequester and turns it into a CurrentOrderInfo for the listener.
 * A body shaped like {"win10set":[{"cid":...,"regcloudtime":...,"endtime":...}]} yields an order
 * with those fields and success set. An empty body, any parse error or a network error yields a
 * fresh CurrentOrderInfo instead, and cancellation calls no listener.
 */
package com.lornelia.boxpc.mode;

import android.util.Log;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;

class OrderInfoCallback implements Callback.CommonCallback<String> {
    final ServerInfoRequester requester;
    private final OrderInfoListener listener;

    OrderInfoCallback(ServerInfoRequester requester, OrderInfoListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // A network error reports an unfilled order rather than a message, so listeners see the
        // same shape as for a bad body.
        if (this.listener != null) {
            this.listener.onOrderInfo(new CurrentOrderInfo());
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String result) {
        parseOrderInfo((String) result);
    }

    public void parseOrderInfo(String currentOrderinfo) {
        Log.i("tester1"  , "currentOrderinfo:" + currentOrderinfo );
        // With no listener the body is only logged and never parsed.
        if (this.listener != null) {
            CurrentOrderInfo orderInfo = new CurrentOrderInfo();

            if (currentOrderinfo == null || currentOrderinfo.equals("")) {
                this.listener.onOrderInfo(orderInfo);
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(currentOrderinfo);
                JSONArray win10set = jsonObject.getJSONArray("win10set");
                // Only the first entry of win10set is read; an empty array throws here and falls
                // to the catch.
                JSONObject cObject = (JSONObject) win10set.get(0);
                orderInfo.setOrderId(cObject.getString("cid"));
                // The order name is a fixed label, not a value taken from the reply.
                orderInfo.setOrderName("云应用会员");
                orderInfo.setOrderStartTime(cObject.getString("regcloudtime"));
                orderInfo.setoRderEndTime(cObject.getString("endtime"));
                // success is set only on this path, after all three fields have been read.
                orderInfo.setSuccess(true);
                listener.onOrderInfo(orderInfo);
            } catch (Exception e1) {
                this.listener.onOrderInfo(orderInfo);
            }
        }
    }
}
