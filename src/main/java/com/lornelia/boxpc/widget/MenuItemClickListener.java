/*
 * Callback that receives the item of a clicked button in the cloud-shop search menu.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface MenuItemClickListener {
    void onItemClick(CloudShopSearchMenuItem cloudShopSearchMenuItem);
}
