/*
 * Callback reporting the shop item the user selected.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.data.shop.ShopItem;

public interface OnShopItemSelectedListener {
    void onShopItemSelected(ShopItem appInfo);
}
