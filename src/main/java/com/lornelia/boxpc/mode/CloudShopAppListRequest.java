package com.lornelia.boxpc.mode;

import java.io.File;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 云商城应用列表
 */
public class CloudShopAppListRequest {
	private String url = "http://mfc.cloudpc.example/api/win10" + File.separator + "applist.php";

	public void fetchApps(Map<String, String> requestParams, CloudShopListener callback) {
		RequestParams rparams = new RequestParams(url);
		for (String key : requestParams.keySet()) {
			rparams.addBodyParameter(key, requestParams.get(key));
		}
		x.http().post(rparams, new CloudShopCallback(this, callback));
	}
}
