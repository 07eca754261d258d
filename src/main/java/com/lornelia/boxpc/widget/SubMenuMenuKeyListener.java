/*
 * Key listener that opens the app context menu for a tile when the menu key is released, choosing
 * the dialog the same way as the long-click handler.
 */
package com.lornelia.boxpc.widget;

import android.view.KeyEvent;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;

class SubMenuMenuKeyListener implements View.OnKeyListener {
    final SubMenuView subMenu;

    private final AppInfo app;

    SubMenuMenuKeyListener(final SubMenuView subMenu, AppInfo app)
    {
        this.subMenu = subMenu;
        this.app = app;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the menu key is handled. Only the release opens a menu; the press and its repeats are
        // consumed.
        if (keyCode != KeyEvent.KEYCODE_MENU) return false;
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) return true;
        
        AppMenuDialog menu;
        
        // A pendingPage of 0 or -1 hands the app to the dialog; any other value passes null in its
        // place, while show still receives the app.
        if (subMenu.pendingPage == 0 || subMenu.pendingPage == -1) {
            menu = new AppMenuDialog(subMenu.context, app, null);
        } else {
            menu = new AppMenuDialog(subMenu.context, null, null);
        }

        menu.show(view, subMenu.topOffset, app);
        return true;
    }
}
