/*
 * Base class for the reply parsers handed to HttpHelper.post2. A body whose "success" field reads
 * "true" is parsed with the subclass's getResultType. Any other JSON object, or a body that is not
 * a JSON object, is parsed with the StringResponseTypeToken type. Network errors, cancellation and
 * bodies Gson cannot parse each produce a failed NetResponse carrying a message.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.utils.common.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 网络回调处理
 */

public abstract class NetResponseCallback<T> implements Callback.CommonCallback<String> {

    private NetCallback<T> callback;

    /**
     * Shared failure object: onError, onCancelled and a failed parse all fill and send this same
     * instance.
     */
    private NetResponse<T> response;

    public abstract Type getResultType();

    public NetResponseCallback(NetCallback<T> callback) {
        this.callback = callback;
        response = new NetResponse<T>();
    }

    public void handleResponseBody(String body) {
        LogUtil.log("tester","net res received");
        parseResponse(body);
    }

    private void parseResponse(String body) {
        boolean isSuccess;

        Type stringType = new StringResponseTypeToken(this).getType();

        try {
            //判断返回的data数据是否为String
            JSONObject object = new JSONObject(body);
            // getString coerces a boolean, so both true and "true" pass. A missing "success" key
            // throws JSONException and drops to the string-token parse below.
            isSuccess = "true".equals(object.getString("success"));
            if (isSuccess) {
                callback.onResponse(new Gson().fromJson(body, getResultType()));
            } else {
                callback.onResponse(new Gson().fromJson(body, stringType));
            }
        } catch (JSONException e) {
            //返回的数据不是一个合法的JSON数据
            try {
                // Reached for non-JSON text, for a JSON array, or for a missing success key; Gson
                // gets one more try with the string token before the request is reported as
                // failed.
                callback.onResponse(new Gson().fromJson(body, stringType));
            } catch (JsonParseException ex) {
                // Only a Gson parse failure lands here, and its exception message becomes the
                // response message.
                response.setSuccess(false);
                response.setMsg(ex.getMessage());
                callback.onResponse(response);
            }
        }

    }

    @Override
    public void onSuccess(String result) {
        handleResponseBody(result);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // The failure text is the throwable's message, which may be null.
        response.setSuccess(false);
        response.setMsg(throwable.getMessage());
        callback.onResponse(response);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        response.setSuccess(false);
        // A cancelled request still reaches the callback, with "cancelled" as its message.
        response.setMsg("cancelled");
        callback.onResponse(response);
    }

    @Override
    public void onFinished() {
    }


}
