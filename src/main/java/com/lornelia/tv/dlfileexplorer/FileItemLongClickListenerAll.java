/*
 * Long-press handler that always marks the pressed item and opens the action popup, with no check
 * of which adapter the grid holds.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class FileItemLongClickListenerAll implements AdapterView.OnItemLongClickListener {
    final FileExplorerActivity activity;

    FileItemLongClickListenerAll(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id){
        activity.toggleSelectTag(view);
        activity.fileController.showActionPopWindow(view);
        // Always consumes the long press, so no click follows it.
        return true;
    }
}
