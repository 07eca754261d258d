/*
 * Callbacks a list screen implements so its apps can be added, removed one at a time or by package
 * name, cleared, replaced, appended or shown as search results. It also receives install progress
 * per row, tile ads and single-app details, and inherits showMessage from MessageView.
 */
package com.lornelia.boxpc.callback;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.util.ArrayList;

/**
 * 通用AppListView
 */
public interface AppListView extends MessageView {

    /**
     * 添加One App
     */
    void addApp(AppInfo appInfo);

    /**
     * 移除One App
     */
    void removeApp(AppInfo appInfo);

    /**
     *  删除一个 包名 对应的AppInfo
     */
    void removeAppByPackage(String pkgName);

    /**
     * 清空列表
     */
    void clearApps();

    /**
     * 更新列表
     */
    void showApps(ArrayList<AppInfo> appInfos);

    void showError(String errorMsg);

    void showSearchResults(ArrayList<AppInfo> appInfos);

    void appendApps(ArrayList<AppInfo> appInfos);


    void updateInstallState(int position,String pkgName,int progress,byte downState);



    void showTileAds(ArrayList<TileAdApp> ads);


    // 显示应用的信息
    void showAppInfo(String name, String pkg, String cmd);

}
