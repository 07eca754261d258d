package com.lornelia.dlfileexplorer.widget;

/**
 * Reports the menu type and the chosen item id.
 */
public interface OnMenuItemListener {
    void onItemClick(int menuType, int itemId);
}
