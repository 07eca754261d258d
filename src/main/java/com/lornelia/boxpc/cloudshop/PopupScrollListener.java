/*
 * Hides the soft keyboard for the popup's activity on every scroll change of the popup's scroll
 * view; the offsets are ignored.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.ScrollChangedListener;
import com.lornelia.utils.common.InputUtil;

class PopupScrollListener implements ScrollChangedListener {
    final CloudShopPopupWindow popup;

    PopupScrollListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onScrollChanged(PullableScrollView scrollview, int l, int t, int oldl, int oldt) {
        InputUtil.hideSoftInput(popup.activity);
    }
}
