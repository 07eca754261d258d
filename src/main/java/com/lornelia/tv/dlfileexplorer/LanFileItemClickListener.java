/*
 * Click handler for the LAN file list that toggles the item's selection mark and opens the file
 * unless selection mode is on.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class LanFileItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    LanFileItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position indexes bigFiles directly, so the list adapter must hold the same items in the
        // same order.
        FileInfo f = activity.bigFiles.get(position);
        activity.toggleSelectTag(view);
        // Runs after the toggle, so the click that turns selection mode on does not also open the
        // file.
        if (!FileUtils.isSelectionMode) {
            activity.fileController.openFile(f);
        }
    }
}
