/*
 * Maps a click in the category list to navigation. Positions 0 to 4 open a file category, 5 and 6
 * open the folders held in downloadPath and qqPath with library mode off, and any other position
 * does nothing.
 */
package com.lornelia.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

import com.lornelia.tv.dlfileexplorer.FileCategory;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    CategoryItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are fixed indexes, so they must match the item order of the list this listener
        // is attached to.
        switch (position) {
            case 0:
                activity.enterCategory(FileCategory.Doc);
                return;
            case 1:
                activity.enterCategory(FileCategory.Picture);
                return;
            case 2:
                activity.enterCategory(FileCategory.Music);
                return;
            case 3:
                activity.enterCategory(FileCategory.Video);
                return;
            case 4:
                activity.enterCategory(FileCategory.Apk);
                return;
            case 5:
                // Both static flags are set before openFolder runs, which matches what
                // PathItemClickListener sets for a disk click.
                FileExplorerActivity.libraryMode = false;
                FileExplorerActivity.inCategory = true;
                // String.valueOf turns a null path into the text "null" rather than passing null
                // on.
                activity.openFolder(new StringBuilder(String.valueOf(FileExplorerActivity.downloadPath)).toString());
                return;
            case 6:
                FileExplorerActivity.libraryMode = false;
                FileExplorerActivity.inCategory = true;
                activity.openFolder(new StringBuilder(String.valueOf(FileExplorerActivity.qqPath)).toString());
                return;
            default:
                return;
        }
    }
}
