/*
 * Sends a banner click from the cloud shop popup to the popup's presenter, and closes the popup
 * only when the banner's type is "url".
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.adapter.BannerItemListener;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

class BannerClickListener implements BannerItemListener
{
   final CloudShopPopupWindow dialog;

   BannerClickListener(CloudShopPopupWindow dialog)
   {
      this.dialog = dialog;
   }

   @Override
   public void onBannerClick(CloudShopBannerItem item)
   {
      dialog.presenter.adItemClicked(item);
      if ("url".equals(item.getType()))
      {
         dialog.dismiss();
      }
   }
}
