/*
 * Handles a choice in the popup menu shown over an empty area of the list. The position is turned
 * into a label from the recycle-bin menu when the current path is under the recycle folder,
 * otherwise from the paste menu, and the label picks one of three actions: paste, empty the
 * recycle bin, or create a folder. Each action logs an analytics event before it runs.
 */
package com.lornelia.tv.dlfileexplorer;

import com.analytics.agent.AnalyticsAgent;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.LongClickMenuView;
import com.lornelia.tv.dlfileexplorer.widget.OnPositionChangeListener;

import java.util.ArrayList;

class EmptyAreaMenuListener implements OnPositionChangeListener {
    final FileViewInteractionHub hub;

    EmptyAreaMenuListener(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void onPositionChanged(int position, int translationY) {
        String content = "";
        // startsWith has no trailing slash here, so the recycle folder itself also picks the
        // recycle menu; position must be a valid index of the chosen array.
        if (this.hub.currentPath.startsWith(FileExplorerActivity.recyclePath)) {
            content = LongClickMenuView.recycleMenuItems[position];
        } else {
            content = LongClickMenuView.pasteMenuItems[position];
        }

        if (content.equals("粘贴")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_past");
            // Content from the "Lan" source goes out through the LAN send and skips the write
            // check; any other source is pasted only where the current path is writable.
            if (FileUtils.copySource.equals("Lan")) {
                this.hub.onOperationLanSend();
            } else if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.onOperationButtonConfirm();
                // The pending-copy flag is cleared only after a local paste; the LAN branch leaves
                // it as it was.
                FileExplorerActivity.hasPendingCopy = false;
            }
        } else if (content.equals("清空回收站")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_clear_recyclyBin");
            ArrayList<FileInfo> files = this.hub.getRecycleBinFiles();
            this.hub.deleteFiles(files);
        } else if (content.equals("新建文件夹")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_create_folder");
            if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.showCreateFolderDialog();
            }
        }
    }
}
