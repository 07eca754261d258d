/*
 * Acts on the codes that MediaBroadcastReceiver and RefreshTimerTask post to mainHandler. Code 100
 * calls updateUi, 101 adds a mounted disk root and 102 removes an unmounted one, and 103 is only
 * logged. The mount and unmount paths come from the message object, which holds the broadcast's
 * data URI as text. Unknown codes are ignored.
 */
package com.lornelia.dlfileexplorer;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.DebugLog;

class ExplorerMessageHandler extends Handler {
    final FileExplorerActivity activity;

    ExplorerMessageHandler(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                activity.updateUi();
                return;
            case 101:
                // A null object means the broadcast carried no data URI, so no disk state changes.
                if (msg.obj != null) {
                    // drop the "file://" prefix of the data uri
                    String mountPath = msg.obj.toString().substring(7);
                    activity.updateDiskRoots(mountPath, "actionMount");
                    activity.loadDisks(FileExplorerActivity.diskRoots);
                    activity.diskAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 103:
                if (msg.obj != null) {
                    DebugLog.log("BY", "FileExplorerActivity-->data = " + msg.obj.toString());
                    return;
                }
                return;
            case 102:
                DebugLog.log("BY", "FileExplorerActivity-->MSG_USB_UNMOUNT...");
                if (msg.obj != null) {
                    String unmountPath = msg.obj.toString().substring(7);
                    DebugLog.log("BY", "FileExplorerActivity-->unmountPath = " + unmountPath);
                    // The root list is changed first and loadDisks rebuilds the disk entries from
                    // it. Only after that are the adapters told to redraw.
                    activity.updateDiskRoots(unmountPath, "actionUnmount");
                    activity.loadDisks(FileExplorerActivity.diskRoots);
                    activity.fileAdapter.notifyDataSetChanged();
                    activity.refreshCurrent();
                    activity.showMyPc();
                    if (activity.diskAdapter != null) {
                        // Each adapter's monitor is held while it is notified, which only excludes
                        // other code that synchronizes on the same adapter object.
                        synchronized (activity.diskAdapter) {
                            activity.diskAdapter.notifyDataSetChanged();
                        }
                    }
                    // fileViewFragment and its adapter may both be null, and either null ends the
                    // case without notifying.
                    if (activity.fileViewFragment != null) {
                        ArrayAdapter<FileItem> la = activity.fileViewFragment.getAdapter();
                        if (la != null) {
                            synchronized (la) {
                                la.notifyDataSetChanged();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
