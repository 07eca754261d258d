/*
 * Posts a log string with a fixed key and passes the reply to SimpleResultHttpCallback, which
 * reports to the listener.
 */
package com.lornelia.boxpc.mode;

import android.util.Log;

import java.io.File;
import java.net.URLEncoder;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AppLogRequest {
    private String url = ("http://mfc.cloudpc.example/api/win10" + File.separator + "user_local_applog.php");

    public void postLog(String data, SimpleResultListener callback) {
        RequestParams requestParams = new RequestParams(this.url);
        requestParams.addBodyParameter("key", "postkey");
        // The data is URL-encoded with the platform default charset before it is added as a body
        // field.
        requestParams.addBodyParameter("data", URLEncoder.encode(data));
        Log.i("ming", "key:postkey");
        // Logs the raw, unencoded data rather than the encoded form that is sent.
        Log.i("ming", "data:" + data);
        x.http().post(requestParams, new SimpleResultHttpCallback(callback));
    }
}
