/*
 * Callback that receives the chosen cloud-shop search menu item.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface MenuItemSelectListener {
    void onMenuItemSelected(CloudShopSearchMenuItem item);
}
