/*
 * Forwards banner taps from the adapter to the fragment's listener.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.adapter.BannerItemCallback;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

class BannerItemListener implements BannerItemCallback {

    final CloudShopFragment fragment;

    BannerItemListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(CloudShopBannerItem bannerItem) {
        // The listener may be unset, and taps are then dropped without effect.
        if (null != fragment.listener) {
            fragment.listener.onBannerClicked(bannerItem);
        }
    }
}
