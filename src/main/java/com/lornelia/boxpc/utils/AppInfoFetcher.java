/*
 * Singleton that asks the server for one app's details. It builds the request client and its fixed
 * parameter map on first use and attaches a retrying callback to each request.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AppListRequest;

import java.util.HashMap;

public class AppInfoFetcher {

	private static AppInfoFetcher instance;
	private AppListRequest client;
	private HashMap<String, String> params;
	public static AppInfoFetcher getInstance() {
		if(instance == null){
			synchronized(AppInfoFetcher.class){
				if(instance == null){
					instance = new AppInfoFetcher();
				}
			}
		}
		return instance;
	}
	public void fetchAppInfo(final String appid, final AppInfoListener listener){
		fetchAppInfo(appid, listener, 0);
	}

	void fetchAppInfo(final String appid, final AppInfoListener listener, int retries){
		if(client == null){
			client = new AppListRequest();
			params = new HashMap<String, String>();
			params.put("op", "getinfo");
			params.put("key", "postkey");
			params.put("distrid", "" + AppConfig.distributorId);
		}
		// The shared map is reused, so each call overwrites appid before the request is sent.
		params.put("appid", appid);
		client.fetchAppList(params, new AppInfoCallback(this, listener, appid, retries));
	}
}
