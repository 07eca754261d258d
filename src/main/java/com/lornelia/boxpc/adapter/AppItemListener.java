package com.lornelia.boxpc.adapter;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

/**
 * Click and long click on one app of the cloud shop grid, with the item's view.
 */
public interface AppItemListener {
    void onAppClick(AppInfo appInfo, View view);

    void onAppLongClick(AppInfo appInfo, View view);
}
