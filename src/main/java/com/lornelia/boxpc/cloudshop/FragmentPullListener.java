/*
 * Pull-down listener for CloudShopFragment whose onPullDown does nothing, so a pull-down triggers
 * no action here.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullDownListener;

class FragmentPullListener implements PullDownListener {
    final CloudShopFragment fragment;

    FragmentPullListener(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void onPullDown() {
    }
}
