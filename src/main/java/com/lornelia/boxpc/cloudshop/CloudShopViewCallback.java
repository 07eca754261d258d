package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

/**
 * Callbacks from {@link CloudShopFragment} to its host.
 */
public interface CloudShopViewCallback {
	/**
	 * Receives the page number to load, already advanced by the caller.
	 */
	void loadMoreApps(int indxe);
	void onBannerClick(CloudShopBannerItem banner);
	void showToast(String message);
	void searchApps(String value);
}
