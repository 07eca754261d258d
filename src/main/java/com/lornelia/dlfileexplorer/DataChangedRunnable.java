/*
 * Redraws the disk list, then shows the empty view only when the disk adapter has no rows. The row
 * count is read after notifyDataSetChanged.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.util.DebugLog;

class DataChangedRunnable implements Runnable {
    final FileExplorerActivity activity;

    DataChangedRunnable(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void run() {
        DebugLog.log("BY", "FileExplorerActivity-->onDataChanged...");
        activity.diskAdapter.notifyDataSetChanged();
        activity.setEmptyVisible(activity.diskAdapter.getCount() == 0);
    }
}
