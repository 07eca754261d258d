/*
 * Turns a search-menu selection into a presenter request for the content at that index.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.OnIndexSelectedListener;

class SearchMenuListener implements OnIndexSelectedListener
{
   final WinCloudShopFragment fragment;

   @Override
   public void onIndexSelected(int index)
   {
      fragment.presenter.getSearchMenuContent(index);
   }

   SearchMenuListener(WinCloudShopFragment fragment)
   {
      this.fragment = fragment;
   }
}
