/*
 * Callbacks CloudShopActivity implements to receive the category menu, banners with the first app
 * page, search results and further pages.
 */
package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;

public interface CloudShopView extends MessageView {

    void showSearchMenu(ArrayList<CloudShopSearchMenuItem> searchMenuItems);
    void showBannerAndApps(ArrayList<CloudShopBannerItem> banners, ArrayList<AppInfo> cloudShopItems);
    void showSearchApps(ArrayList<AppInfo> cloudShopItems);
    void showMoreApps(ArrayList<AppInfo> appInfos);
}
