/*
 * Carries out the action picked from the long-press menu of one file. The menu position is mapped
 * to a label, using the recycle-bin menu when the file's path is under the recycle folder, and the
 * label selects the branch; each branch logs an analytics event first. Copy and cut record the
 * device as the source, set the activity's current path to this file's path and mark a copy as
 * pending for a later paste. Cut, local paste, delete, rename and new folder first check
 * canWriteToPath for the current path.
 */
package com.lornelia.tv.dlfileexplorer;

import android.net.ConnectivityManager;
import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.NetworkUtil;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.LongClickMenuView;
import com.lornelia.tv.dlfileexplorer.widget.OnPositionChangeListener;
import com.lornelia.tv.dlfileexplorer.widget.ToastUtil;

import java.util.ArrayList;

class ItemMenuListener implements OnPositionChangeListener {
    final FileViewInteractionHub hub;
    private final FileInfo entry;
    private final View itemView;
    ItemMenuListener(FileViewInteractionHub fileViewInteractionHub, FileInfo entry, View itemView) {
        this.hub = fileViewInteractionHub;
        this.entry = entry;
        this.itemView = itemView;
    }

    @Override
    public void onPositionChanged(int position, int translationY) {
        String content = "";
        // No trailing slash is used, so the recycle folder itself also picks the recycle menu;
        // position must be a valid index of the chosen array.
        if (entry.path.startsWith(FileExplorerActivity.recyclePath)) {
            content = LongClickMenuView.fileMenuItemsWithRecycle[position];
        } else {
            content = LongClickMenuView.fileMenuItems[position];
        }

        if (content.equals("全选")) {
            AnalyticsAgent.onEvent(hub.context, "fileexp_op_multiselect");

            entry.selected = false;
            this.hub.onOperationMultiselect();
            this.hub.toggleSelection(entry, itemView);
        } else if (content.equals("分享")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_share");
            this.hub.onOperationView();
        } else if (content.equals("保存到云盘")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_save_clouddisk");
            // Saving to the cloud disk sends the file only when the app checked here is installed;
            // otherwise the user gets a message or an install dialog.
            if (FileUtils.isAppInstalled(this.hub.context, "com.qq.qcloud")) {
                this.hub.onOperationSend();
            } else {
                // Checks run in order: no network, an install already in progress, a mobile
                // connection with its own dialog message, and finally the plain install message.
                if (!NetworkUtil.isNetworkAvailable(this.hub.context)) {
                    ToastUtil.show(this.hub.context.getString(R.string.fileexp_bad_net));
                } else if (FileExplorerActivity.isCloudInstalling) {
                    ToastUtil.show(this.hub.context.getString(R.string.fileexp_clouddisk_installing));
                } else if (NetworkUtil.getNetworkType(this.hub.context) == ConnectivityManager.TYPE_MOBILE) {
                    String info = this.hub.context.getString(R.string.fileexp_clouddisk_mobile_net);
                    this.hub.activity.showInstallDialog(info);
                } else {
                    String info = this.hub.context.getString(R.string.fileexp_clouddisk_need_install);
                    this.hub.activity.showInstallDialog(info);
                }
            }
        } else if (content.equals("剪切")) {
            AnalyticsAgent.onEvent(hub.context, "fileexp_op__cut");
            DebugLog.log("Pan","本地剪切："+entry.name);
            // The write check reads the activity's current path before setCurPath below replaces
            // it with this file's path.
            if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                FileUtils.copySource = "Device";
                FileUtils.isCut = true;
                // The current path becomes the file's own path, not its folder.
                this.hub.activity.setCurPath(this.entry.path);
                this.hub.clearMoveState();
                this.hub.onOperationMove();
                FileExplorerActivity.hasPendingCopy = true;
            }
        } else if (content.equals("复制")) {
            // Copy, unlike cut, runs no write check before the copy is set up.
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_copy");
            DebugLog.log("Pan","本地复制："+entry.name);
            FileUtils.copySource = "Device";
            FileUtils.isCut = false;
            this.hub.activity.setCurPath(this.entry.path);

            this.hub.clearMoveState();
            this.hub.onOperationCopyCurrent();
            FileExplorerActivity.hasPendingCopy = true;
        } else if (content.equals("粘贴")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_past");

            DebugLog.log("Pan","本地右键：粘贴");
            // copyOut is set before the checks, so it stays "Device" even when the write check
            // fails and the method returns.
            FileUtils.copyOut = "Device";
            if (FileUtils.copySource.equals("Lan")) {
                this.hub.onOperationLanSend();
            } else if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.onOperationButtonConfirm();
            } else {
                // Returning here skips clearing hasPendingCopy, so a failed write check leaves the
                // copy pending.
                return;
            }
            // Reached after either the LAN send or a local paste.
            FileExplorerActivity.hasPendingCopy = false;
        } else if (content.equals("删除")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_delete");

            if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.clearMoveState();
                this.hub.onOperationDelete();
            }
        } else if (content.equals("重命名")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_rename");

            if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.onOperationRename();
            }
        } else if (content.equals("新建文件夹")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_create_folder");

            if (this.hub.canWriteToPath(this.hub.activity.getCurPath())) {
                this.hub.showCreateFolderDialog();
            }
        } else if (content.equals("清空回收站")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_clear_recyclyBin");

            // Emptying the recycle bin runs no write check, unlike delete.
            ArrayList<FileInfo> files = this.hub.getRecycleBinFiles();
            this.hub.deleteFiles(files);
        } else if (content.equals("详情")) {
            AnalyticsAgent.onEvent(this.hub.context, "fileexp_op_info");
            this.hub.onOperationProperty();
        }
    }
}
