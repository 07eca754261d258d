package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.util.ArrayList;

/**
 * Contract for the launcher app grid. Toasts come from MessageView.
 */
public interface AppsView extends MessageView {

    void refreshApps();
    void showAppInfo(AppInfo app);
    void setAppState(int pos, String packageName, int state, byte flag);
    void updateAppStatus(String packageName, String className, String action);
    void setApps(ArrayList<AppInfo> apps);
    void removeApp(AppInfo app);
    void removeAppById(String id);
    void appendApps(ArrayList<AppInfo> apps);
    void removeFromScreens(String id);
    void setLocalApps(ArrayList<AppInfo> apps);
    void setBackground(String path);
    void setTileAds(ArrayList<TileAdApp> tileAdApps);
    void openPurchase(String id);
}
