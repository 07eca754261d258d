/*
 * Opens the owner's shared app menu when the menu key goes down on a desktop or installed-app row,
 * after first queuing a short floating tip. The app is read from the tag on the row's name view.
 * The menu dialog is created the first time it is needed and reused after that, with each show
 * passing the current app.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.KeyEvent;
import android.view.View;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;
import com.lornelia.boxpc.widget.FloatTipManager;

class MenuKeyListener implements View.OnKeyListener {
    final DesktopAppAdapter adapter;

    MenuKeyListener(DesktopAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down event opens the menu; other events with that key code are consumed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            FloatTipManager.enqueue("菜单");
            AppInfo info = (AppInfo) v.findViewById(R.id.txt_appname).getTag();
            if (adapter.owner.longClickMenu == null) {
                adapter.owner.longClickMenu = new AppMenuDialog(adapter.owner.activity, info, null);
            }
            adapter.owner.longClickMenu.showAtPosition(v, 0, info, 1);
            return true;
        }
        return false;
    }
}
