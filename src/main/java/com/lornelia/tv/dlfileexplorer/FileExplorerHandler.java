/*
 * Main-thread handler that turns background events into UI changes on the activity, keyed by
 * message code. Codes 1 and 3 show errors, 2 tracks the APK download and launches the install at
 * 100, 4 refreshes the screen for ResetHandlerTask, and 5 and 6 rebuild the disk list after a
 * storage mount or unmount.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.ToastUtil;

import java.io.File;

class FileExplorerHandler extends Handler {
    final FileExplorerActivity activity;

    FileExplorerHandler(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                ToastUtil.show(activity.context.getString(R.string.fileexp_has_no_sdcard));
                break;
            case 2:
                // Set on every progress message and cleared only at 100, so a download that stops
                // early leaves the flag set.
                activity.isCloudInstalling = true;
                int progress = msg.arg1;
                if (progress == 100) {
                    activity.isCloudInstalling = false;
                    DebugLog.log("BY", "FileExplorerActivity-->progress = " + progress);
                    // Must be the same folder and file name that ApkDownloadDialogListener passes
                    // to DownloadThread.
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + "download" + File.separator + "weiyun.apk";
                    Intent intent = FileUtils.getOpenFileIntent(activity.context, path);
                    activity.startActivity(intent);
                }
                break;
            case 3:
                ToastUtil.show(activity.context.getString(R.string.fileexp_clouddisk_download_fail));
                break;
            case 4:
                activity.refreshUi();
                break;
            case 5:
                Object mountPathObj = msg.obj;
                if (mountPathObj != null) {
                    String mountPath = mountPathObj.toString().substring(7);
                    activity.updateMountList(mountPath, "actionMount");
                    // The mount list is updated first, because refreshDiskList reads
                    // mountedDiskPaths.
                    activity.refreshDiskList(activity.mountedDiskPaths);
                    activity.diskListAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                DebugLog.log("BY", "FileExplorerActivity-->MSG_USB_UNMOUNT...");
                Object unmountPathObj = msg.obj;
                if (unmountPathObj != null) {
                    String unmountPath = unmountPathObj.toString().substring(7);
                    DebugLog.log("BY", "FileExplorerActivity-->unmountPath = " + unmountPath);
                    activity.updateMountList(unmountPath, "actionUnmount");
                    activity.refreshDiskList(activity.mountedDiskPaths);
                    activity.diskListAdapter.notifyDataSetChanged();
                    // After an unmount the view goes back to the PC disk view and the selection is
                    // cleared, so nothing points into the removed disk.
                    activity.showPcView();
                    activity.clearSelection();
                    if (activity.cursorAdapter != null) {
                        // Locks on the adapter object itself, so other code that notifies this
                        // adapter under the same lock cannot interleave with it.
                        synchronized (activity.cursorAdapter) {
                            activity.cursorAdapter.notifyDataSetChanged();
                        }
                    }
                    if (activity.fileViewActivity != null) {
                        ArrayAdapter<FileInfo> adapter = activity.fileViewActivity.getAdapter();
                        if (adapter != null) {
                            synchronized (adapter) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }
}
