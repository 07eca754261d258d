/*
 * Callback reporting which menu item index was clicked for an app.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface AppMenuListener {
    void onMenuItemClicked(int index, AppInfo appInfo);
}
