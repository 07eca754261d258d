/*
 * Forwards each list item click, with its arguments unchanged, to the hub's onListItemClick.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener {
    final FileViewInteractionHub hub;

    ItemClickHandler(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.hub.onListItemClick(adapterView, view, position, id);
    }
}
