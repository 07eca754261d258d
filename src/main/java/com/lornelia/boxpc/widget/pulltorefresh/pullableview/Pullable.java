package com.lornelia.boxpc.widget.pulltorefresh.pullableview;

/**
 * A content view that PullToRefreshLayout can pull: it tells whether it is at its top (a pull
 * down may start) or at its bottom (a pull up may start).
 */
public interface Pullable {
	boolean isReadyForPullDown();

	boolean isReadyForPullUp();
}
