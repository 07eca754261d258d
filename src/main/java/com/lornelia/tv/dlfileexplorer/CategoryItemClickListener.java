/*
 * Maps a clicked row of the category list to a file category and asks the activity to switch to
 * it.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    CategoryItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The order here is Doc, Picture, Music, Video, Apk, Zip, which differs from
        // FileCategoryHelper.categories, so the list adapter must use this order; e.g. position 2
        // opens Music. Positions above 5 do nothing.
        switch (position) {
            case 0:
                activity.switchToCategory(FileCategory.Doc);
                break;
            case 1:
                activity.switchToCategory(FileCategory.Picture);
                break;
            case 2:
                activity.switchToCategory(FileCategory.Music);
                break;
            case 3:
                activity.switchToCategory(FileCategory.Video);
                break;
            case 4:
                activity.switchToCategory(FileCategory.Apk);
                break;
            case 5:
                activity.switchToCategory(FileCategory.Zip);
                break;
        }
    }
}
