/*
 * Runs when the activity's cursor data changes. It redraws the adapter's list, then tells
 * setEmptyVisible whether the adapter now holds zero rows.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class CursorDataChangedRunnable implements Runnable {
    final FileExplorerActivity activity;

    CursorDataChangedRunnable(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLog.log("BY", "FileExplorerActivity-->onDataChanged...");
        activity.cursorAdapter.notifyDataSetChanged();
        activity.setEmptyVisible(activity.cursorAdapter.getCount() == 0);
    }

}
