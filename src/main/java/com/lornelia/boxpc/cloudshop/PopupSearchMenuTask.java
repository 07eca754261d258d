/*
 * Runnable posted from the popup's init that requests the search menu content at index 2.
 */
package com.lornelia.boxpc.cloudshop;

class PopupSearchMenuTask implements Runnable {
    final CloudShopPopupWindow popup;

    PopupSearchMenuTask(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void run() {
        popup.presenter.getSearchMenuContent(2);
    }
}
