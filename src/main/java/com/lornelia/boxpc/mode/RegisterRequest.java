/*
 * Posts a registration form built from the caller's map and hands the reply to RegisterCallback,
 * which notifies the listener.
 */
package com.lornelia.boxpc.mode;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterRequest {
    String url = "http://www.cloudpc.example/api/userControl.php";
    Context context;

    public RegisterRequest(Activity activity) {
        // Keeps the application context rather than the Activity, so a pending callback holds no
        // reference to the Activity; RegisterCallback reads this field.
        this.context = activity.getApplicationContext();
    }

    public void register(Map<String, String> params, SimpleResultListener listener) {
        RequestParams requestParams = new RequestParams(this.url);
        for (String key : params.keySet()) {
            requestParams.addBodyParameter(key, params.get(key));
        }
        x.http().post(requestParams, new RegisterCallback(this, listener));
    }
}
