/*
 * Callbacks the cloud shop fragment raises to its host: page requests, banner taps and messages.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

public interface CloudShopFragmentListener {

    void requestApps(int page);//page 为分页下标

    void onBannerClicked(CloudShopBannerItem item);

    void showMessage(String message);
}
