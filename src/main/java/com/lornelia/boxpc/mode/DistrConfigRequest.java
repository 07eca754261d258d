/*
 * A static helper posts the distributor id from AppConfig with a fixed key and hands the reply to
 * DistrConfigCallback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DistrConfigRequest {
    private static String url = ("http://mfc.cloudpc.example/api/win10" + File.separator + "distrConfigInfo.php");

    public static void fetchConfig(DistrConfigListener listener) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("key", "postkey");
        // Unlike AdRequest and AppSearchRequest, distrid is always sent, so an id of -1 goes out
        // as the text "-1".
        requestParams.addBodyParameter("distrid", AppConfig.distributorId + "");
        x.http().post(requestParams, new DistrConfigCallback(listener));
    }
}
