/*
 * List view that can show a tip text and replace its app list.
 */
package com.lornelia.boxpc.callback;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * 通用的ListTip
 */
public interface ListTipView extends MessageView {


    void showTip(String message);

    void showApps(ArrayList<AppInfo> appInfos);
}
