/*
 * Forwards banner clicks from CloudShopFragment to its listener; nothing happens while no listener
 * is set.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.adapter.BannerItemListener;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;

class FragmentBannerListener implements BannerItemListener {
    final CloudShopFragment fragment;

    FragmentBannerListener(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void onBannerClick(CloudShopBannerItem item) {
        if(fragment.listener != null){
            fragment.listener.onBannerClick(item);
            // Inside CloudShopActivityTwo, a banner of type "search" also runs a search with its
            // value, and any other type finishes the activity.
            if(fragment.getActivity() instanceof CloudShopActivityTwo){
                if("search".equals(item.getType())){
                    if(fragment.listener != null){
                        fragment.listener.searchApps(item.getValue());
                    }
                }else{
                    fragment.getActivity().finish();
                }
            }

        }
    }
}
