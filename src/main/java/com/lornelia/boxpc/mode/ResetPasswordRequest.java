/*
 * Posts a password-reset form built from the caller's map and hands the reply to
 * ResetPasswordCallback.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ResetPasswordRequest {
    String url = "http://www.cloudpc.example/api/userControl.php";
    /**
     * The context is stored exactly as given and is read by ResetPasswordCallback after a
     * successful reply.
     */
    Context context = null;

    public ResetPasswordRequest(Context c) {
        this.context = c;
    }

    public void resetPassword(Map<String, String> params, SimpleResultListener listener) {
        RequestParams requestParams = new RequestParams(this.url);
        for (String key : params.keySet()) {
            requestParams.addBodyParameter(key, params.get(key));
        }
        x.http().post(requestParams, new ResetPasswordCallback(this, listener));
    }
}
