/*
 * When an app type is checked, asks the activity's presenter to reload the search menu for that
 * type's position.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.AppTypeCheckedCallback;

class CheckedAppTypeListener implements AppTypeCheckedCallback {

    final CloudShopActivity activity;

    CheckedAppTypeListener(CloudShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppTypeChecked(int pos) {
        // reload search menu
        activity.presenter.getSearchMenuContent(pos);

    }
}
