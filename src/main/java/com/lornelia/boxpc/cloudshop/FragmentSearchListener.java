/*
 * Sends text submitted in WinCloudShopFragment's search view to presenter.search, with no
 * empty-text check here.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.OnTextSubmitListener;

class FragmentSearchListener implements OnTextSubmitListener {
    final WinCloudShopFragment fragment;

    FragmentSearchListener(WinCloudShopFragment winCloudShopFragment) {
        fragment = winCloudShopFragment;
    }

    @Override
    public void onTextSubmit(String text) {
        fragment.presenter.search(text);
    }
}
