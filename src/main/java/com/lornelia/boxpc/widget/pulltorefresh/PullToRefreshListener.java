package com.lornelia.boxpc.widget.pulltorefresh;

/**
 * Told when the user pulls the content down (refresh) or up (load more). Each call must be
 * answered with finishRefresh / finishLoadMore on the layout passed in.
 */
public interface PullToRefreshListener {
	void onRefresh(PullToRefreshLayout pullToRefreshLayout);

	void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
