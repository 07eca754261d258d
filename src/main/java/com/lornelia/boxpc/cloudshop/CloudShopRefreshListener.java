/*
 * Pages the popup's app list: pull-to-refresh does nothing, and load-more asks the presenter for
 * the next page.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshLayout;
import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshListener;

class CloudShopRefreshListener implements PullToRefreshListener
{
   final CloudShopPopupWindow dialog;

   @Override
   public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
   {
   }

   @Override
   public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
   {
      dialog.loadMoreLayout = pullToRefreshLayout;
      // The pre-increment stores and sends the next page number; for example, a pageNumber of 1
      // becomes 2, and page 2 is requested for the selected category and search index.
      dialog.presenter.getApps(dialog.selectedMenuItem.getCategoryid(), dialog.searchView.getCurrentIndex(), ++dialog.pageNumber);
   }

   CloudShopRefreshListener(CloudShopPopupWindow dialog)
   {
      this.dialog = dialog;
   }
}
