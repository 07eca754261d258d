/*
 * Handles the app list response for one page. On success with status 100, page 1 replaces the
 * banners and list and saves the response under the cache key, while later pages append their
 * data. A failure shows a network message.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.CloudShopListener;
import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.cache.NetRequestHelper;

class ShopBannerCallback implements CloudShopListener {
	final CloudShopPresenter presenter;
	private final int page;
	private final String cacheKey;

	ShopBannerCallback(CloudShopPresenter presenter, int page, String cacheKey) {
		this.presenter = presenter;
		this.page = page;
		this.cacheKey = cacheKey;
	}

	@Override
	public void onResult(CloudShopNetResponse response) {
		if (response.isSuccess()) {
			// A success with any other status changes nothing in the view.
			if (response.getStatus() == 100) {
				if (page == 1) {
					if (!SharedPrefsUtil.hasValue(presenter.context, cacheKey)) {
						SharedPrefsUtil.putValue(presenter.context, cacheKey, cacheKey);
					}
					presenter.view.showShopList(response.getBanner(), response.getData());
					NetRequestHelper.getInstance().saveValue(cacheKey,
							response);
				} else {
					presenter.view.appendShopList(response.getData());
				}
			}
		} else {
			presenter.view.showMessage("网络异常，请检查网络");
		}

		// Reached on every path, so the loading dialog closes whatever the outcome.
		if (presenter.dialog.isShowing()) {
			presenter.dialog.dismiss();
		}
	}
}
