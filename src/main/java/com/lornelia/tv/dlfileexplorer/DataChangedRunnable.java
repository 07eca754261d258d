/*
 * Refreshes the file view after its data changes. When the controller's current path lies inside
 * the recycle, download or share-disk folder, the explorer is asked to update its back title; the
 * adapter is then redrawn and the empty view is shown when the adapter holds no items.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class DataChangedRunnable implements Runnable {
    final FileViewActivity activity;

    DataChangedRunnable(FileViewActivity fileViewActivity) {
        this.activity = fileViewActivity;
    }

    @Override
    public void run() {
        DebugLog.log("BY","FileViewActivity-->onDataChanged...");
        FileViewInteractionHub fileExplorerManager = this.activity.controller;
        if (fileExplorerManager != null) {
            String strCurrent = fileExplorerManager.getCurrentPath();
            DebugLog.log("BY", "FileViewActivity-->onDataChaged--strCurrent = " +strCurrent);

            // The trailing slash matches only paths beneath a folder: recyclePath + "/a" matches,
            // but recyclePath alone does not.
            if (strCurrent.startsWith(FileExplorerActivity.recyclePath + "/")
                    || strCurrent.startsWith(FileExplorerActivity.downloadPath + "/")
                    || strCurrent.startsWith(FileExplorerActivity.shareDiskPath + "/")) {
                if (this.activity.explorer != null) {
                    this.activity.explorer.updateTitleBack();
                }
            }
        }
        this.activity.adapter.notifyDataSetChanged();
        // The count is read after notifyDataSetChanged, so the empty view follows the new data;
        // this runs even with no controller.
        this.activity.setEmptyVisible(this.activity.adapter.getCount() == 0);
    }
}
