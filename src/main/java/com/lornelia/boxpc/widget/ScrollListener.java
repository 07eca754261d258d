package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;

/**
 * Receives scroll changes of a PullableScrollView. oldl and oldt carry the previous position.
 */
public interface ScrollListener {
    void onScrolled(PullableScrollView view, int dx, int dy, int oldl, int oldt);

}
