/*
 * Sends text submitted in the popup's search view to presenter.search without further checks.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.OnTextSubmitListener;

class PopupSearchListener implements OnTextSubmitListener {
    final CloudShopPopupWindow popup;

    PopupSearchListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onTextSubmit(String text) {
        popup.presenter.search(text);
    }
}
