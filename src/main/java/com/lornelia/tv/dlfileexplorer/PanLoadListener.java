/*
 * Reloads one cloud-drive category when a status update reports that drive as loaded, and only
 * logs every other status.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.StatusListener;

class PanLoadListener implements StatusListener {
    final FileExplorerActivity activity;
    private final String panName;

    PanLoadListener(FileExplorerActivity activity, String panName) {
        this.activity = activity;
        this.panName = panName;
    }

    @Override
    public void onStatus(String status) {
        DebugLog.log("Pan", "-------------" + status);
        // Exact match on the drive name followed by the fixed suffix, so any other wording or a
        // different name leaves the category as it is.
        if ((panName + "加载完成").equals(status)) {
            activity.reloadCategory(panName);
        }
    }
}
