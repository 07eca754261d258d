package com.lornelia.boxpc.utils;

import org.xutils.common.Callback;

/**
 * Reply handler of the log and statistics posts (click logs, device registration): the server's
 * reply is not used, so nothing is done with it.
 */
class StatisticsCallback implements Callback.CommonCallback<String> {

	@Override
	public void onSuccess(String result) {
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
	}

	@Override
	public void onCancelled(CancelledException cex) {
	}

	@Override
	public void onFinished() {
	}
}
