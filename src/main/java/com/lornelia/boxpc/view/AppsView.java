/*
 * Callbacks a start-menu screen implements to receive its desktop, grid, hand-picked and tile
 * lists, tile ads, user and login details, and install progress.
 */
package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.util.ArrayList;

/**
 * Contract for the start menu app lists. Messages come from callback.MessageView.
 */
public interface AppsView extends MessageView {

    void closeMenu();
    void addAppToGrid(AppInfo app);
    void updateProgress(int appType, String appId, int progress, byte operationType);
    void setUserInfo(String avatarUrl, String nickName, String lastLoginTime);
    void setDesktopApps(ArrayList<AppInfo> apps);
    void addTile(AppInfo app);
    /**
     * Removes by id; removeAppByStartName removes by start name, so callers use whichever key they
     * hold.
     */
    void removeAppById(String id);
    void setGridApps(ArrayList<AppInfo> apps);
    void removeAppByStartName(String startName);
    void setHandPickApps(ArrayList<AppInfo> apps);
    void setLoginType(String type);
    void setTileAds(ArrayList<TileAdApp> tileAdApps);
    void showTileAd(String adId);
}
