package com.lornelia.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    CategoryItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 4 apply type filters and positions 5 and 6 open fixed folders. Reordering
        // the category list means changing this switch. Other positions do nothing.
        switch (position) {
            case 0:
                activity.filterByType(FileType.Doc);
                return;
            case 1:
                activity.filterByType(FileType.Picture);
                return;
            case 2:
                activity.filterByType(FileType.Music);
                return;
            case 3:
                activity.filterByType(FileType.Video);
                return;
            case 4:
                activity.filterByType(FileType.Apk);
                return;
            case 5:
                FileExplorerActivity.rootMode = false;
                FileExplorerActivity.inMyPc = true;
                // String.valueOf turns a null downloadPath into the text "null" rather than
                // failing.
                activity.openPath(new StringBuilder(String.valueOf(FileExplorerActivity.downloadPath)).toString());
                return;
            case 6:
                FileExplorerActivity.rootMode = false;
                FileExplorerActivity.inMyPc = true;
                activity.openPath(new StringBuilder(String.valueOf(FileExplorerActivity.tencentPath)).toString());
                return;
            default:
                return;
        }
    }
}
