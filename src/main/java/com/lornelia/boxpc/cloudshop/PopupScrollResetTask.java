/*
 * Runnable posted by resetAppList that scrolls the popup's scroll view back to the top.
 */
package com.lornelia.boxpc.cloudshop;

class PopupScrollResetTask implements Runnable {
    final CloudShopPopupWindow popup;

    PopupScrollResetTask(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void run() {
        popup.scrollView.scrollTo(0, 0);
    }
}
