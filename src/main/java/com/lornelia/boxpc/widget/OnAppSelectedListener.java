/*
 * Callback reporting the app the user selected.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface OnAppSelectedListener {
    void onAppSelected(AppInfo appInfo);
}
