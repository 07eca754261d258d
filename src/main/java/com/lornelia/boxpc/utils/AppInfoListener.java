/*
 * Receives one looked-up app, or null when the lookup gave nothing.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface AppInfoListener {
    void onAppInfo(AppInfo appInfo);
}
