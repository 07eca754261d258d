/*
 * Key listener for a SubMenuView that handles no key: returning false lets every event go on to
 * the view's default handling.
 */
package com.lornelia.boxpc.widget;

import android.view.KeyEvent;
import android.view.View;

class SubMenuKeyListener implements View.OnKeyListener {

    final SubMenuView subMenu;

    SubMenuKeyListener(final SubMenuView subMenu) {
        this.subMenu = subMenu;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
