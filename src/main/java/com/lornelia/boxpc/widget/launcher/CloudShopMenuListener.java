/*
 * Receives the category chosen in CloudShopMenu.
 */
package com.lornelia.boxpc.widget.launcher;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface CloudShopMenuListener {
    void onItemSelected(CloudShopSearchMenuItem item);
}
