/*
 * Refresh listener for CloudShopFragment: pull-to-refresh does nothing, while load-more stores the
 * layout on the fragment, advances its page index and asks the listener for that page.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshLayout;
import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshListener;

class FragmentRefreshListener implements PullToRefreshListener {
    final CloudShopFragment fragment;

    FragmentRefreshListener(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        fragment.loadRefreshLayout = pullToRefreshLayout;
        if(fragment.listener != null){
            CloudShopViewCallback callback = fragment.listener;
            // Example: pageIndex 2 becomes 3 and page 3 is requested; with no listener the index
            // stays unchanged.
            int pageIndex = fragment.pageIndex+1;
            fragment.pageIndex = pageIndex;
            callback.loadMoreApps(pageIndex);
        }
    }
}
