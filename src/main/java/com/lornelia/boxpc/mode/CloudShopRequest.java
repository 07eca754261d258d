/*
 * Posts a caller-supplied map to the app list endpoint and hands the reply to a CloudShopCallback
 * bound to this request and the listener.
 */
package com.lornelia.boxpc.mode;

import java.io.File;
import java.util.Map;

import org.xutils.http.RequestParams;

public class CloudShopRequest {

    private String url = "http://platform.example/api/win10" + File.separator +"applist.php";

    public void requestAppList(Map<String, String> params,
                               CloudShopListener callback) {

        RequestParams requestParams = new RequestParams(url);
        // Each map entry becomes one body parameter, and an empty map sends a request with no
        // parameters.
        for (String key : params.keySet()) {
            requestParams.addBodyParameter(key, params.get(key));
        }

        HttpHelper.post2(requestParams, new CloudShopCallback(this, callback));
    }


}
