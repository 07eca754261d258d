/*
 * When run, loads the search-menu content at index 2 through the fragment's presenter.
 */
package com.lornelia.boxpc.cloudshop;

class SearchMenuRunnable implements Runnable
{
   final WinCloudShopFragment fragment;

   @Override
   public void run()
   {
      fragment.presenter.getSearchMenuContent(2);
   }

   SearchMenuRunnable(WinCloudShopFragment fragment)
   {
      this.fragment = fragment;
   }
}
