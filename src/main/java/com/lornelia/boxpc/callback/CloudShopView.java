/*
 * Callbacks for the cloud shop screen: search menu entries, banners delivered together with the
 * app list, search results, appended apps, and plain messages inherited from MessageView.
 */
package com.lornelia.boxpc.callback;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;

public interface CloudShopView extends MessageView {



    void showSearchMenu(ArrayList<CloudShopSearchMenuItem> items);



    void showBannersAndApps(ArrayList<CloudShopBannerItem> banners, ArrayList<AppInfo> appInfos);



    void showSearchResults(ArrayList<AppInfo> appInfos);

    void appendApps(ArrayList<AppInfo> appInfos);


}
