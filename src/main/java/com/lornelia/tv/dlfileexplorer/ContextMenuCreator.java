/*
 * Adjusts the item context menu as it is built, but only when nothing is selected and no move is
 * pending: if the hub has nothing on its clipboard, the paste item is disabled.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

class ContextMenuCreator implements View.OnCreateContextMenuListener {
    final FileViewInteractionHub hub;

    ContextMenuCreator(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (!this.hub.hasSelection() && !this.hub.isMoveState()) {
            int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
            FavoriteDbHelper.getInstance();
            this.hub.fileViewListener.getFile(position);
            if (!this.hub.hasClipboard()) {
                // Menu.findItem returns null when the menu has no item with this id, so the null
                // check keeps a menu without item 105 from crashing.
                MenuItem btnPaste = menu.findItem(105);
                if (btnPaste != null) {
                    btnPaste.setEnabled(false);
                }
            }
        }
    }
}
