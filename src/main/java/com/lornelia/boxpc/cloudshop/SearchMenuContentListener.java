/*
 * Reloads the search menu through the fragment's presenter for whichever app type position is
 * selected.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.AppTypeSelectedCallback;

class SearchMenuContentListener implements AppTypeSelectedCallback {

    final WinCloudShopFragment fragment;

    SearchMenuContentListener(WinCloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAppTypeSelected(int pos) {
        // reload search menu
        fragment.presenter.getSearchMenuContent(pos);
    }
}
