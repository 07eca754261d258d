/*
 * Forwards each item click on the file grid to the hub's onListItemClick, which opens folders,
 * opens files or returns a picked file.
 */
package com.lornelia.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final FileViewInteractionHub hub;

    ItemClickListener(FileViewInteractionHub hub) {
        this.hub = hub;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hub.onListItemClick(parent, view, position, id);
    }

}
