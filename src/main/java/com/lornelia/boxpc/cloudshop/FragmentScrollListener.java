/*
 * Hides the soft keyboard for the fragment's activity whenever CloudShopFragment's scroll view
 * reports a scroll change; the offsets are not used.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.ScrollChangedListener;
import com.lornelia.utils.common.InputUtil;

class FragmentScrollListener implements ScrollChangedListener {
    final CloudShopFragment fragment;

    FragmentScrollListener(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void onScrollChanged(PullableScrollView scrollView, int l, int t, int oldl, int oldt) {
        InputUtil.hideSoftInput(fragment.getActivity());
    }
}
