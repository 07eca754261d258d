/*
 * Handles the reply to one app-info request. It hands the first returned app to the listener, asks
 * again through the fetcher on failure while the network is up, and otherwise reports null.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppInfoCallback implements ResponseCallback<ArrayList<AppInfo>>{
	/**
	 * How many times a failed request is asked again while the network is up.
	 */
	static final int MAX_RETRIES = 3;
	final  AppInfoFetcher outer;
	/**
	 * The Listener.
	 */
	private final AppInfoListener listener;

	/**
	 * The App id.
	 */
	private final String appId;

	/**
	 * Count of retries already made; the first request starts at 0.
	 */
	private final int retries;

	AppInfoCallback(AppInfoFetcher appInfoFetcher, AppInfoListener listener, String appid, int retries) {
		outer = appInfoFetcher;
		this.listener = listener;
		this.appId = appid;
		this.retries = retries;
	}

	@Override
	public void onResult(NetResponse<ArrayList<AppInfo>> response) {
		if (response.getSuccess()) {
			if (response.getData() != null && response.getData().size() > 0) {
				listener.onAppInfo(response.getData().get(0));
				return;
			}
		} else if (retries < MAX_RETRIES && NetworkUtils.isNetworkAvailable(BoxPcApplication.getAppContext())) {
			outer.fetchAppInfo(appId, listener, retries + 1);
			return;
		}
		listener.onAppInfo(null);
	}
}
