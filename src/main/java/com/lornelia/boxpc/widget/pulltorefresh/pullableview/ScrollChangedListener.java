package com.lornelia.boxpc.widget.pulltorefresh.pullableview;

/**
 * Passes the scroll view with its new (l, t) and old (oldl, oldt) scroll offsets.
 */
public interface ScrollChangedListener {
	void onScrollChanged(PullableScrollView scrollView, int l, int t, int oldl, int oldt);
}
