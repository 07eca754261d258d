package com.lornelia.boxpc.model.bean;

import com.lornelia.boxpc.data.shop.ShopItem;

/**
 * The greeting list's name for {@link ShopItem} (name and icon of an app).
 */
public class AppInfo2 extends ShopItem {
}
