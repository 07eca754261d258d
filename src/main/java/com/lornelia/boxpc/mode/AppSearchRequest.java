/*
 * Searches apps by name. searchApps fills a map from the search term and from the user and
 * distributor settings in AppConfig. request then posts every map entry as a body field, and
 * AppListCallback parses the reply into a list of AppInfo for the callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 应用搜索
 */
public class AppSearchRequest implements ApiRequest<ArrayList<AppInfo>> {
	private String url = "http://mfc.cloudpc.example/api/win10" + File.separator + "applist.php";

	public void searchApps(String appName, ResponseCallback<ArrayList<AppInfo>> callback) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("op", "serach_list");
		requestParams.put("uname", AppConfig.userName);
		requestParams.put("sname", appName);
		requestParams.put("key", "postkey");
		// A distributor id of -1 leaves the distrid field out.
		if (AppConfig.distributorId != -1) {
			requestParams.put("distrid", AppConfig.distributorId + "");
		}
		request(requestParams, callback);
	}

	/**
	 * Can also be called directly with any map; entries are added in the map's iteration order,
	 * which for a HashMap is not fixed.
	 */
	public void request(Map<String, String> params, ResponseCallback<ArrayList<AppInfo>> callback) {
		RequestParams requestParams = new RequestParams(url);
		for (String key : params.keySet()) {
			requestParams.addBodyParameter(key, params.get(key));
		}
		x.http().post(requestParams, new AppListCallback(this, callback));
	}
}
