package com.lornelia.dlfileexplorer;

import android.view.View;

import com.lornelia.dlfileexplorer.util.DebugLog;

/**
 * Resets every navigation flag to the root file view before the category for the tab opens.
 */
class FileTabClickListener implements View.OnClickListener {
    final FileExplorerActivity activity;

    FileTabClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(View v) {
        FileViewActivity.inRecycleBin = false;
        FileExplorerActivity.mypcScreenShown = false;
        FileExplorerActivity.lanShown = false;
        FileExplorerActivity.lanRoot = false;
        FileExplorerActivity.rootMode = true;
        FileExplorerActivity.inMyPc = false;
        activity.setFileViewVisible(true);
        // A view id with no entry in categoryByNavId gives null, and then only the flags and the
        // visibility change.
        FileType f = (FileType) FileExplorerActivity.categoryByNavId.get(v.getId());
        DebugLog.log("BY", "FileExplorerActivity--onClickListener-->f = " + f);
        if (f != null) {
            activity.openNavCategory(f);
        }
    }
}
