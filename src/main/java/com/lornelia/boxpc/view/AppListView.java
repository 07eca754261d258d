package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * App search screen: shows the results and a status line.
 */
public interface AppListView extends MessageView {

    void showResults(ArrayList<AppInfo> appInfos);
    void setStatus(String text);
}
