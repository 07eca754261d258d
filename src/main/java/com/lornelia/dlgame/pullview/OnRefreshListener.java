package com.lornelia.dlgame.pullview;

/**
 * Told when the user pulls up at the end of the list for more.
 */
public interface OnRefreshListener {
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);
}
