package com.lornelia.boxpc.widget.popup;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

/**
 * Callback receiving the search menu item the user clicks.
 */
public interface OnMenuItemSelectedListener {
    void onItemSelected(CloudShopSearchMenuItem selectedItem);
}
