/*
 * Callback giving a pullable scroll view's new and previous scroll offsets.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;

public interface OnScrollChangedListener {
    void onScrollChanged(PullableScrollView scrollView, int l, int t, int oldl, int oldt);
}
