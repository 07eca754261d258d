/*
 * Fetches the details of one app by its id through a request client and parameter map that are
 * created on the first call and then kept on the single shared repository. Each call sets the app
 * id in that map and passes a response callback that can call back into the repository to retry.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AppListRequester;

import java.util.HashMap;

public class AppInfoRepository {
	private static AppInfoRepository instance;

	public static AppInfoRepository getInstance() {
		if (instance == null) {
			synchronized (AppInfoRepository.class) {
				if (instance == null) {
					instance = new AppInfoRepository();
				}
			}
		}
		return instance;
	}

	private AppListRequester apiClient;
	private HashMap<String, String> params;

	public void requestAppInfo(final String appId, final AppInfoListener callback) {
		requestAppInfo(appId, callback, 0);
	}

	/**
	 * retries counts the attempts already made; the public overload starts it at zero.
	 */
	void requestAppInfo(final String appId, final AppInfoListener callback, int retries) {
		// The client and the fixed parameters are built only once, on the first request.
		if (apiClient == null) {
			apiClient = new AppListRequester();
			params = new HashMap<>();
			params.put("op", "getinfo");
			params.put("key", "postkey");
			params.put("distrid", AppConfig.distributorId + "");
		}
		// 每次请求都使用本次的应用 id
		params.put("appid", appId);
		// On failure, the callback retries through this same repository, up to
		// AppInfoResponseCallback.MAX_RETRIES times.
		apiClient.requestAppList(params, new AppInfoResponseCallback(this, callback, appId, retries));
	}
}
