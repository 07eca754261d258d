/*
 * Opens the app context menu for a tile when a generic motion event carries the secondary or back
 * mouse button.
 */
package com.lornelia.boxpc.widget;

import android.view.MotionEvent;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;

class SubMenuGenericMotionListener implements View.OnGenericMotionListener {
    final SubMenuView subMenu;

    private final AppInfo appInfo;

    SubMenuGenericMotionListener(SubMenuView subMenu, AppInfo info) {
        this.subMenu = subMenu;
        appInfo = info;
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int btnState = event.getButtonState();
        
        // The state is compared with ==, so a state with any other button also pressed does not
        // match.
        if (btnState == MotionEvent.BUTTON_SECONDARY || btnState == MotionEvent.BUTTON_BACK) {
            // A pendingPage of 0 or -1 passes appInfo to the dialog; any other value passes null
            // in its place.
            AppMenuDialog menu = (subMenu.pendingPage == 0 || subMenu.pendingPage == -1) ? 
                    new AppMenuDialog(subMenu.context, appInfo, null) : new AppMenuDialog(subMenu.context, null, null);
            menu.show(v, subMenu.topOffset, appInfo);
        }

        // Returning true consumes every generic motion event, so the view's own generic-motion
        // handling is skipped.
        return true;
    }
}
