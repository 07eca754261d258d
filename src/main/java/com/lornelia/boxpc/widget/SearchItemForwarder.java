/*
 * Forwards each selected search item unchanged to the search view's cloudMenuListener; the
 * listener is read at call time, so it can be set later.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

class SearchItemForwarder implements SearchItemListener {
    final WinCloudShopSearchView searchView;

    SearchItemForwarder(WinCloudShopSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemSelected(CloudShopSearchMenuItem item) {
        // While cloudMenuListener is null, selections are dropped.
        if (this.searchView.cloudMenuListener != null) {
            this.searchView.cloudMenuListener.onMenuItemSelected(item);
        }

    }
}
