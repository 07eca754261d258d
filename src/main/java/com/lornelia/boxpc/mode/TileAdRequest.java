/*
 * Requests tile ads for a TV device from the advertisement endpoint, sending a fixed key, the
 * given time and the distributor id when one is configured, and parses replies through
 * TileAdCallback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class TileAdRequest {

    String url = "http://platform.example/api/win10" + File.separator + "advertisement.php";

    public void requestTileAds(String time, NetCallback<ArrayList<TileAdApp>> callback) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("key", "postkey");
        params.addBodyParameter("device", "tv");
        params.addBodyParameter("time", time);
        // A value of -1 leaves out distrid altogether; any other id, such as 12, is sent as the
        // string "12".
        if (AppConfig.distributorId != -1) {
            params.addBodyParameter("distrid", AppConfig.distributorId + "");
        }

        HttpHelper.post2(params, new TileAdCallback(this, callback));
    }

}
