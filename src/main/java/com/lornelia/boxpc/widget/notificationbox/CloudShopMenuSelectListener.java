/*
 * Callback that CategoryMenu calls with the item of a clicked row.
 */
package com.lornelia.boxpc.widget.notificationbox;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

public interface CloudShopMenuSelectListener {

    void onItemSelected(CloudShopSearchMenuItem menuItem);
}
