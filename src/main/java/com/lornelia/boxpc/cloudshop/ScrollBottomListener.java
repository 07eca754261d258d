/*
 * Receives scroll-to-bottom events for CloudShopFragment; its handler takes no action.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.OnScrollToBottomListener;

class ScrollBottomListener implements OnScrollToBottomListener {

    final CloudShopFragment fragment;

    ScrollBottomListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {

    }
}
