/*
 * On a category pick in the popup, stores the category as selectedMenuItem for later load-more
 * paging and requests page 1 of that category's apps.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.widget.OnMenuItemSelectedListener;

class PopupMenuItemClickListener implements OnMenuItemSelectedListener {
    final CloudShopPopupWindow popup;

    PopupMenuItemClickListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onMenuItemSelected(CloudShopSearchMenuItem item) {
        popup.selectedMenuItem = item;
        popup.presenter.getApps(item.getCategoryid(), popup.searchView.getCurrentIndex(), 1);
    }
}
