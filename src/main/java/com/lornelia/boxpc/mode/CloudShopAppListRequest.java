/*
 * Posts each entry of the caller's map as a body field to the same endpoint AppSearchRequest uses.
 * The reply goes through CloudShopCallback to a CloudShopListener instead.
 */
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

	public void fetchApps(Map<String, String> params, CloudShopListener callback) {
		RequestParams requestParams = new RequestParams(url);
		// The map is iterated directly, so it must not be null.
		for (String key : params.keySet()) {
			requestParams.addBodyParameter(key, params.get(key));
		}
		x.http().post(requestParams, new CloudShopCallback(this, callback));
	}
}
