/*
 * Hides the soft keyboard whenever the fragment's pullable scroll view scrolls, ignoring the
 * positions it is given.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.OnScrollChangedListener;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;
import com.lornelia.utils.common.InputUtil;

class ScrollListener implements OnScrollChangedListener {

    final CloudShopFragment fragment;

    ScrollListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y,
                                int oldx, int oldy) {
        // This runs on every scroll change, so the keyboard closes as soon as content moves.
        InputUtil.hideSoftInput(fragment.getActivity());

    }
}
