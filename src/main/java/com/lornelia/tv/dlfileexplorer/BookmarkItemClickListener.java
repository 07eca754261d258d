/*
 * Opens the file view for the disk at the clicked position, marking the activity as below the top
 * level and in category view before opening.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    BookmarkItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id){
        activity.isTopLevel = false;
        activity.isCategoryView = true;
        // The position indexes the static diskList directly, so the adapter must show that list in
        // the same order.
        String diskPath = FileExplorerActivity.diskList.get(position).getPath();
        activity.openFileView(diskPath);
    }
}
