/*
 * Bottom-reached listener registered on the popup's scroll view; its onPullDown is empty, so
 * reaching the bottom does nothing here.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullDownListener;

class PopupPullListener implements PullDownListener {
    final CloudShopPopupWindow popup;

    PopupPullListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onPullDown() {
    }
}
