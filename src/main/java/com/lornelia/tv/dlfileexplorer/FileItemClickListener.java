/*
 * Routes a grid click: when the grid shows category names it opens that category's files,
 * otherwise it hands the click to the activity's file handling.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    FileItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id){
        // Compares adapter identity, so the check depends on the grid holding that exact
        // categoryNameAdapter instance.
        if (activity.qqWeChatGrid.getAdapter() == activity.categoryNameAdapter) {
            activity.showCategoryFiles(position);
        } else {
            activity.onFileItemClick(view, position);
        }
    }
}
