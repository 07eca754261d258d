/*
 * On a category pick in WinCloudShopFragment, records the category as selectedMenuItem so later
 * load-more pages use it, and requests page 1 of its apps.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.widget.OnMenuItemSelectedListener;

class FragmentMenuItemClickListener implements OnMenuItemSelectedListener {
    final WinCloudShopFragment fragment;

    FragmentMenuItemClickListener(WinCloudShopFragment winCloudShopFragment) {
        fragment = winCloudShopFragment;
    }

    @Override
    public void onMenuItemSelected(CloudShopSearchMenuItem navItem) {
        fragment.selectedMenuItem = navItem;
        fragment.presenter.getApps(navItem.getCategoryid(), fragment.searchView.getCurrentIndex(), 1);
    }
}
