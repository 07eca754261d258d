/*
 * Reacts to a trigger by logging and then clearing the selection on the FileLanActivity passed in
 * at construction.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.ActionListener;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class ClearSelectionCallback implements ActionListener {
    final FileLanActivity activity;

    ClearSelectionCallback(FileLanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrigger() {
        DebugLog.log("Lio", "清空所选项");
        this.activity.clearSelection();
    }
}
