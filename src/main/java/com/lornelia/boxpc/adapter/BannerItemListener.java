package com.lornelia.boxpc.adapter;

import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

/**
 * Click on one banner of the cloud shop banner row.
 */
public interface BannerItemListener {
    void onBannerClick(CloudShopBannerItem item);
}
