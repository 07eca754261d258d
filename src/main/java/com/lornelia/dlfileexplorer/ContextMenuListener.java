/*
 * Prepares the file grid's context menu for a long-pressed item. It adds nothing while files are
 * checked or a copy or move is pending. Otherwise it disables menu item 105, if present, when no
 * copy is pending.
 */
package com.lornelia.dlfileexplorer;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.lornelia.tv.dlfileexplorer.FavoriteDbHelper;

class ContextMenuListener implements View.OnCreateContextMenuListener {
    final FileViewInteractionHub hub;

    ContextMenuListener(FileViewInteractionHub hub) {
        this.hub = hub;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
            ContextMenu.ContextMenuInfo menuInfoIn) {
        if (hub.hasSelection() || hub.isOperationPending())
            return;
        // menuInfoIn must be an AdapterContextMenuInfo, as an AdapterView supplies, or this cast
        // throws.
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) menuInfoIn;

        FavoriteDbHelper.getInstance();
        hub.viewListener.getFile(menuInfo.position);

        if (!hub.isCopyState()) {
            MenuItem menuItem = menu.findItem(105);
            if (menuItem != null) {
                menuItem.setEnabled(false);
            }
        }
    }
}
