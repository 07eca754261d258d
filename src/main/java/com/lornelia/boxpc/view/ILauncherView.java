/*
 * Declares the calls a launcher presenter makes on the desktop screen. They cover placing apps on
 * pages and removing them, edit mode, app state, the background, ads, messages, the account,
 * device info and refreshes. Each call only reports a change, and the screen decides how to show
 * it.
 */
package com.lornelia.boxpc.view;

import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * Contract for placing and editing desktop apps. Toasts come from MessageView.
 */
public interface ILauncherView extends MessageView {

    void placeAppOnPage(AppInfo appInfo, int page);
    void setAppState(String packgeName, int installNow, byte deleteAPP);
    void loadDesktopApps(ArrayList<AppInfo> desktopApps);
    void setEditMode2(boolean editMode);
    void refreshScreens();
    void removeAppFromScreens(String id);
    void showLauncherSettings();
    void deleteApp(AppInfo appInfo);
    void setBackground(String path);
    void onMouseModeRequested();
    void onAccountChanged();
    void showError(String message);
    void showMessage(AdData adInfo);
    void refreshAds();
    void refreshMessages();
    void setMessageTipVisible(boolean visible);
    void setDeviceInfo(String deviceInfo);
    void onRefreshStart();
    void refreshLocalApps();
}
