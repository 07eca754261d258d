/*
 * Turns the result of one app-info request into a single listener call. On success it passes the
 * first returned app, or null for a missing or empty list. On failure it sends the request again
 * through the owning repository with the count raised by one, while the network is available and
 * the limit is not reached; otherwise it reports null.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class AppInfoResponseCallback implements NetCallback<ArrayList<AppInfo>> {
	/**
	 * How many times a failed request is asked again while the network is up.
	 */
	static final int MAX_RETRIES = 3;
	final AppInfoRepository owner;
	private final AppInfoListener callback;
	private final String appId;
	/**
	 * Starts at 0, so 0, 1, 2 retry and 3 stops: at most four requests in all.
	 */
	private final int retries;

	AppInfoResponseCallback(AppInfoRepository repository, AppInfoListener callback, String appId, int retries) {
		this.owner = repository;
		this.callback = callback;
		this.appId = appId;
		this.retries = retries;
	}

	@Override
	public void onResponse(NetResponse<ArrayList<AppInfo>> response) {
		boolean isSuccess = response.getSuccess();
		if (isSuccess) {
			if ((response.getData() != null) && (response.getData().size() > 0))
				this.callback.onAppInfo((response.getData()).get(0));
			else
				this.callback.onAppInfo(null);
			return;
		}
		// 请求失败且网络可用时重新请求，最多 MAX_RETRIES 次
		if (this.retries < MAX_RETRIES && NetworkUtils.isNetworkAvailable(BoxPcApplication.getAppContext()))
			this.owner.requestAppInfo(this.appId, this.callback, this.retries + 1);
		else
			this.callback.onAppInfo(null);
	}
}
