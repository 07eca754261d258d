/*
 * Resets the activity to its top-level list state and then shows the category mapped to the
 * clicked button's view id. It clears the flags for the PC, network and LAN views, leaves
 * selection mode, and looks up the category in the activity's static id-to-category map.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;

class CategoryButtonClickListener implements View.OnClickListener {
    final FileExplorerActivity activity;

    CategoryButtonClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onClick(View v) {
        FileViewActivity.categoryMode = false;
        activity.isMyPc = false;
        activity.isMyNet = false;
        activity.isLanView = false;
        activity.isTopLevel = true;
        activity.isCategoryView = false;
        activity.isFileViewOpen = false;
        activity.setListVisible(true);
        // Selection is cleared before switching, so marks from the previous view do not carry into
        // the category list.
        if (FileUtils.isSelectionMode) {
        	activity.clearSelectionState();
		}

        // A button id missing from the map yields null; the view is still reset but no category is
        // opened.
        FileCategory f = FileExplorerActivity.categoryByNavId.get(v.getId());
        DebugLog.log("BY", "FileExplorerActivity--onClickListener-->f = " +f);
        if (f != null) {
            activity.onCategorySelected(f);
        }
    }
}
