/*
 * Opens the hub's action popup for a long-pressed grid item and returns true, consuming the event
 * so the grid's context menu is not opened.
 */
package com.lornelia.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FileViewInteractionHub hub;

    ItemLongClickListener(FileViewInteractionHub hub) {
        this.hub = hub;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        hub.showActionPopup(view);
        return true;
    }

}
