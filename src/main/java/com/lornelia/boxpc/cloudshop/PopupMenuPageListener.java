/*
 * Passes an index chosen in the popup's search view to presenter.getSearchMenuContent to load that
 * menu content.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.OnIndexSelectedListener;

class PopupMenuPageListener implements OnIndexSelectedListener {
    final CloudShopPopupWindow popup;

    PopupMenuPageListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onIndexSelected(int index) {
        popup.presenter.getSearchMenuContent(index);
    }
}
