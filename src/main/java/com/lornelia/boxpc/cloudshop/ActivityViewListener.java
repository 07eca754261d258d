/*
 * Routes search-view actions in CloudShopActivity: a view action opens the category drop-down
 * under that view, and submitted text goes to presenter.search.
 */
package com.lornelia.boxpc.cloudshop;

import android.view.View;

import com.lornelia.boxpc.widget.OnItemActionListener;

class ActivityViewListener implements OnItemActionListener {
    final CloudShopActivity activity;

    ActivityViewListener(CloudShopActivity cloudShopActivity) {
        activity = cloudShopActivity;
    }

    @Override
    public void onItemView(View view) {
        activity.categoryMenu.showDropDown(view);
    }

    @Override
    public void onItemText(String text) {
        activity.presenter.search(text);
    }
}
