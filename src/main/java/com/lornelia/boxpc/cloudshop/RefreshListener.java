/*
 * Pull-to-refresh callbacks for CloudShopFragment: pulling down does nothing, while loading more
 * stores the layout and requests the next page.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshLayout;
import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshListener;

class RefreshListener implements PullToRefreshListener {

    final CloudShopFragment fragment;

    RefreshListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        fragment.currentRefreshLayout = pullToRefreshLayout;
        if (null != fragment.listener) {
            // pageIndex advances only when a listener exists; from 1 it becomes 2, and page 2 is
            // requested.
            fragment.listener.requestApps(++fragment.pageIndex);
        }
    }
}
