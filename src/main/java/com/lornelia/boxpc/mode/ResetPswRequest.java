/*
 * Sends every map entry as a body parameter to the user control endpoint and routes the reply to
 * ResetPswCallback.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import java.util.Map;

import org.xutils.http.RequestParams;

public class ResetPswRequest {

    String url = "http://wap.example/api/userControl.php";
    /**
     * Read by ResetPswCallback when it records the analytics event.
     */
    Context context;


    public ResetPswRequest(Context context) {
        this.context = context;
    }

    public void resetPassword(Map<String, String> data, ResultCallback callback) {

        RequestParams params = new RequestParams(url);
        for (String key : data.keySet()) {
            params.addBodyParameter(key, data.get(key));
        }
        HttpHelper.post2(params, new ResetPswCallback(this, callback));

    }
}
