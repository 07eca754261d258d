/*
 * Posts an app-sort request built from an optional parameter map; AppSortCallback turns the reply
 * into an AppSortRes.
 */
package com.lornelia.boxpc.mode;

import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AppSortRequest {
    private String url = "http://mfc.cloudpc.example/api/win10/appsort.php";

    public void sortApps(Map<String, String> params, AppSortListener listener) {
        RequestParams requestParams = new RequestParams(this.url);
        // A null map is accepted, and the request is then sent with no parameters.
        if (params != null) {
            for (String key : params.keySet()) {
                requestParams.addParameter(key, params.get(key));
            }
        }
        x.http().post(requestParams, new AppSortCallback(this, listener));
    }
}
