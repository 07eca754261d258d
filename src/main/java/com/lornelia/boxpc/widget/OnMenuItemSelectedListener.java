/*
 * Callback reporting the search menu item the user picked.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface OnMenuItemSelectedListener {
    void onMenuItemSelected(CloudShopSearchMenuItem menuItem);
}
