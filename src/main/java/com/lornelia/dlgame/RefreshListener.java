/*
 * Loads the next page when the pull layout asks for more: it keeps the layout on the activity,
 * bumps the page, flags loading-more and searches again with the current keyword.
 */
package com.lornelia.dlgame;

import com.lornelia.dlgame.pullview.OnRefreshListener;
import com.lornelia.dlgame.pullview.PullToRefreshLayout;

class RefreshListener implements OnRefreshListener {
    final GameMainActivity activity;

    RefreshListener(GameMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        activity.refreshLayout = pullToRefreshLayout;
        activity.page++;
        activity.loadingMore = true;
        activity.searchGames(activity.keyword);
    }
}
