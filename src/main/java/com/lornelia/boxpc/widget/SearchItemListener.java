/*
 * Callback that receives a selected cloud-shop search menu item.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface SearchItemListener {
    void onItemSelected(CloudShopSearchMenuItem item);
}
