/*
 * Callback that receives the AppInfo entry the user picked.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface AppSelectListener {
    void onAppSelected(AppInfo entry);
}
