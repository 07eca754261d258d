/*
 * Switches the explorer to library mode when a navigation tab is clicked. It clears the recycle
 * bin, home, network and LAN flags, shows the category area, and selects the category mapped to
 * the clicked view's id.
 */
package com.lornelia.dlfileexplorer;

import android.view.View;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.tv.dlfileexplorer.FileCategory;

class FileTabClickListener implements View.OnClickListener {
    final FileExplorerActivity activity;

    FileTabClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(View v) {
        // The flags are set before selectCategory is called, so that call already sees library
        // mode on and the other views marked hidden.
        FileViewActivity.inRecycleBin = false;
        FileExplorerActivity.homeVisible = false;
        FileExplorerActivity.netVisible = false;
        FileExplorerActivity.lanShown = false;
        FileExplorerActivity.libraryMode = true;
        FileExplorerActivity.inCategory = false;
        activity.setCategoryShown(true);
        // A view id with no entry in navCategories gives null, and then only the flags and the
        // visibility change.
        FileCategory f = FileExplorerActivity.navCategories.get(v.getId());
        DebugLog.log("BY", "FileExplorerActivity--onClickListener-->f = " + f);
        if (f != null) {
            activity.selectCategory(f);
        }
    }
}
