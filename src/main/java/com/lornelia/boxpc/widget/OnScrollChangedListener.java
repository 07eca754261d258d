package com.lornelia.boxpc.widget;

/**
 * Passes the scroll view plus new (l, t) and old (oldl, oldt) scroll offsets.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
}
