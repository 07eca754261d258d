package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class DataChangedRunnable2 implements Runnable {
    final FileExplorerActivity activity;

    DataChangedRunnable2(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLog.log("BY", "FileExplorerActivity-->onDataChanged...");
        activity.cursorAdapter.notifyDataSetChanged();
        activity.setEmptyVisible(activity.cursorAdapter.getCount() == 0);
    }

}
