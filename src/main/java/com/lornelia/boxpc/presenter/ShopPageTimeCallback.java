/*
 * Carries a first-page list request across the cache read: the string read under cacheKey becomes
 * the "time" parameter, and then loadShopList sends the request with the stored page and key.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class ShopPageTimeCallback implements StringResultCallback {
	final CloudShopPresenter presenter;
	private final Map params;
	private final String cacheKey;
	private final String categoryName;
	private final int deviceType;
	private final int page;

	ShopPageTimeCallback(CloudShopPresenter presenter, Map params,
			String cacheKey, String categoryName, int deviceType, int page) {
		this.presenter = presenter;
		this.params = params;
		this.cacheKey = cacheKey;
		this.categoryName = categoryName;
		this.deviceType = deviceType;
		this.page = page;
	}

	@Override
	public void onResult(String json) {
		// Writes into the map built in loadPage, so those same params reach the request.
		params.put("time", json);
		presenter.loadShopList(cacheKey, params, categoryName, deviceType, page);
	}
}
