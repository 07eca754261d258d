package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * App list screen that can filter its list by keyword.
 */
public interface AppListView extends MessageView {

    void setAppList(ArrayList<AppInfo> appInfos);
    void searchApps(String keyword);
}
