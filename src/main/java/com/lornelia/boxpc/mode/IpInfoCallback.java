/*
 * Turns the asynchronous HTTP reply of an IP lookup into exactly one LocationListener call. A
 * success body is parsed for data.ip and data.city, while an error, a cancellation or a malformed
 * body reports two empty strings instead. onFinished does nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.utils.common.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

class IpInfoCallback implements Callback.CommonCallback<String> {

    private final LocationListener callback;

    IpInfoCallback(LocationListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        parseResponse(s);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        callback.onLocation("", "");
        LogUtil.log("GetWeather", "eror:" + throwable.getMessage());
    }

    /**
     * Expects a JSON object whose "data" object holds "ip" and "city". A missing key or bad JSON
     * throws JSONException, and the catch still calls the listener, with ("", "").
     */
    public void parseResponse(String result) {
        try {
            LogUtil.log("GetWeather" + result);
            JSONObject jsonOb = new JSONObject(result);
            JSONObject city = jsonOb.getJSONObject("data");
            callback.onLocation(city.getString("ip"), city.getString("city"));
        } catch (JSONException e) {
            callback.onLocation("", "");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        callback.onLocation("", "");
    }

    @Override
    public void onFinished() {

    }
}
