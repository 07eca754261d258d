/*
 * Posts an ad-list request and hands the reply to AdCallback, which reports through the given
 * ResponseCallback. The request carries a fixed key and device field, a caller-supplied time value
 * and an optional distributor id.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取广告列表
 *
 * @see TileAdApp
 */
public class AdRequest {
	String url = "http://mfc.cloudpc.example/api/win10" + File.separator + "advertisement.php";

	public void fetchAds(String string, ResponseCallback<ArrayList<TileAdApp>> callback) {
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("key", "postkey");
		requestParams.addBodyParameter("device", "tv");
		// The time field is sent exactly as the caller passed it.
		requestParams.addBodyParameter("time", string);
		// A distributor id of -1 leaves the field out; any other id is turned into text, so 12 is
		// sent as "12".
		if (AppConfig.distributorId != -1) {
			requestParams.addBodyParameter("distrid", AppConfig.distributorId + "");
		}
		x.http().post(requestParams, new AdCallback(this, callback));
	}
}
