package com.lornelia.tv.dlfileexplorer;

import com.analytics.agent.AnalyticsAgent;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.LongClickMenuView;
import com.lornelia.tv.dlfileexplorer.widget.OnPositionChangeListener;

import java.util.ArrayList;

/**
 * Same handling as EmptyAreaMenuListener; the second argument is ignored.
 */
class EmptyAreaMenuListenerCopy implements OnPositionChangeListener {
    final FileViewInteractionHub hub;

    EmptyAreaMenuListenerCopy(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void onPositionChanged(int position, int value) {
        String content = "";
        // Prefix test without "/", so recyclePath itself also selects the recycle menu.
        if (this.hub.currentPath.startsWith(FileExplorerActivity.recyclePath)) {
            // position must be a valid index into the chosen array.
            content = LongClickMenuView.recycleMenuItems[position];
        } else {
            content = LongClickMenuView.pasteMenuItems[position];
        }

        // Labels are compared as text, so they must match LongClickMenuView exactly.
        if (content.equals("粘贴")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_past");

            // A "Lan" source goes straight to onOperationLanSend; a device paste first needs a
            // writable current path.
            if (FileUtils.copySource.equals("Lan")) {
                this.hub.onOperationLanSend();
            } else if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.onOperationButtonConfirm();
                // Cleared only on the device-paste branch; after a LAN send or a refused paste the
                // flag stays set.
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
