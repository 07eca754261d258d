/*
 * Long-click handler that shows the app context menu anchored at the tile, offset by the
 * SubMenuView's topOffset.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;

class SubMenuLongClickListener implements View.OnLongClickListener {
    final SubMenuView subMenu;

    private final AppInfo appInfo;

    SubMenuLongClickListener(SubMenuView subMenu, AppInfo info) {
        this.subMenu = subMenu;
        appInfo = info;
    }

    @Override
    public boolean onLongClick(View v) {

        AppMenuDialog menu;

        // Lists with pendingPage 0 or -1 give the dialog the app itself; any other list gives it
        // null.
        if (subMenu.pendingPage == 0 || subMenu.pendingPage == -1) {
            menu = new AppMenuDialog(subMenu.context, appInfo, null);
        } else {
            menu = new AppMenuDialog(subMenu.context, null, null);
        }

        menu.show(v, subMenu.topOffset, appInfo);
        // Returning true consumes the long click, so the release does not also fire the click
        // listener.
        return true;
    }
}
