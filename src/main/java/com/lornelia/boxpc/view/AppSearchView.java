package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * App search dialog: store results, local recommendations, a result title and tips.
 */
public interface AppSearchView {

    void showSearchResults(ArrayList<AppInfo> list);
    void showTip(String message);
    void setResultTitle(String title);
    void showRecommendations(ArrayList<AppInfo> list);
}
