/*
 * Connects the search bar to CloudShopActivity. Tapping the menu button drops the popup menu below
 * the anchor, and submitting text passes the key to the presenter's search.
 */
package com.lornelia.boxpc.cloudshop;

import android.view.View;

import com.lornelia.boxpc.widget.SearchViewCallback;

class SearchActionListener implements SearchViewCallback {


    final CloudShopActivity activity;


    SearchActionListener(CloudShopActivity cloudShopActivity) {
        this.activity = cloudShopActivity;
    }

    @Override
    public void onSearchMenuClicked(View anchor) {
        activity.popupMenu.showDropDown(anchor);

    }

    @Override
    public void onSearchSubmitted(String key) {
        // 搜索
        activity.presenter.search(key);

    }
}
