/*
 * Handles the category menu response. On success with status 100, it records the cache key in
 * shared preferences once, shows the menu and saves the response list under that key. A failure
 * shows a network message.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.ArrayList;

class ShopMenuCallback implements
		NetCallback<ArrayList<CloudShopSearchMenuItem>> {
	final CloudShopPresenter presenter;
	private final String cacheKey;

	ShopMenuCallback(CloudShopPresenter presenter, String cacheKey) {
		this.presenter = presenter;
		this.cacheKey = cacheKey;
	}

	@Override
	public void onResponse(NetResponse<ArrayList<CloudShopSearchMenuItem>> response) {
		if (response.getSuccess()) {
			// Any other status on success leaves the view unchanged.
			if (response.getStatus() == 100) {
				// The check keeps the key from being written again on later loads.
				if (!SharedPrefsUtil.hasValue(presenter.context, cacheKey)) {
					SharedPrefsUtil.putValue(presenter.context, cacheKey, cacheKey);
				}
				presenter.view.showMenu(response.getData());
				NetRequestHelper.getInstance().saveList(cacheKey, response);
			}
		} else {
			presenter.view.showMessage("网络异常，请检查网络");
		}
	}
}
