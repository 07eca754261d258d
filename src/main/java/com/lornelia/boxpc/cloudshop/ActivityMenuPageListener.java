/*
 * Passes a position selected in the activity's menu straight to presenter.getSearchMenuContent,
 * which loads the menu content for that position.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.OnPositionSelectedListener;

class ActivityMenuPageListener implements OnPositionSelectedListener {
    final CloudShopActivity activity;

    ActivityMenuPageListener(CloudShopActivity cloudShopActivity) {
        activity = cloudShopActivity;
    }

    @Override
    public void onPositionSelected(int position) {
        activity.presenter.getSearchMenuContent(position);
    }
}
