/*
 * Handles a pick from the activity's category drop-down: it closes the menu, then asks the
 * presenter for page 1 of that category's apps.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.widget.notificationbox.CloudShopMenuSelectListener;

class ActivityMenuItemClickListener implements CloudShopMenuSelectListener {
    final CloudShopActivity activity;

    ActivityMenuItemClickListener(CloudShopActivity cloudShopActivity) {
        activity = cloudShopActivity;
    }

    @Override
    public void onItemSelected(CloudShopSearchMenuItem navItem) {
        activity.categoryMenu.dismiss();
        // The request pairs the chosen category id with the search view's current index, so the
        // list restarts at the first page.
        activity.presenter.getApps(navItem.getCategoryid(), activity.searchView.getCurrentIndex(), 1);
    }
}
