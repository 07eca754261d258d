package com.lornelia.boxpc.data.shop;

import android.graphics.drawable.Drawable;

/**
 * One app offered in a list: its name and icon.
 */
public class ShopItem {

	private String name;
	private Drawable icon;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
