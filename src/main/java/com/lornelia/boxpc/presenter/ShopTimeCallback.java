/*
 * Puts the string read from the cache into params as "time", then has the presenter load the
 * category menu under the same key.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class ShopTimeCallback implements StringResultCallback {
	final CloudShopPresenter presenter;
	private final Map params;
	private final String cacheKey;

	ShopTimeCallback(CloudShopPresenter presenter, Map params, String cacheKey) {
		this.presenter = presenter;
		this.params = params;
		this.cacheKey = cacheKey;
	}

	@Override
	public void onResult(String json) {
		params.put("time", json);
		presenter.loadMenuList(cacheKey, params);
	}
}
