package com.lornelia.boxpc.widget;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppContextMenu;

class SubMenuLongClickListener implements View.OnLongClickListener {
    final SubMenuView subMenu;

    private final AppInfo appInfo;

    SubMenuLongClickListener(SubMenuView subMenu, AppInfo info) {
        this.subMenu = subMenu;
        appInfo = info;
    }

    @Override
    public boolean onLongClick(View v) {

        AppContextMenu menu;

        // Pages 0 and -1 give the menu the app info. Other pages construct it with null.
        if (subMenu.pendingPage == 0 || subMenu.pendingPage == -1) {
            menu = new AppContextMenu(subMenu.context, appInfo);
        } else {
            menu = new AppContextMenu(subMenu.context, null);
        }

        menu.show(v, subMenu.topOffset, appInfo);
        // Returning true keeps a normal click from also firing after the long press.
        return true;
    }
}
