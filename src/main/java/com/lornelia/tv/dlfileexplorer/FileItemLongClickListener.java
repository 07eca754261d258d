/*
 * Long-press handler for the file grid that marks the item and opens the action popup, except when
 * the grid lists category names.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FileExplorerActivity activity;

    FileItemLongClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id){
        if (activity.qqWeChatGrid.getAdapter() != activity.categoryNameAdapter) {
            activity.toggleSelectTag(view);
            activity.fileController.showActionPopWindow(view);
            return true;
        }
        // Returning false leaves a long press on a category name unconsumed, so the framework may
        // still treat it as a normal click.
        return false;
    }
}
