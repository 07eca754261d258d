/*
 * Turns storage broadcasts into work for the explorer activity. Mount-type, removal or unmount,
 * and eject actions are each posted to the activity's handler as a message with code 5, 6 or 7,
 * carrying the intent's data URI as its payload. Scanner-finished calls scheduleRefresh directly,
 * and any other action is ignored.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class MediaEventReceiver extends BroadcastReceiver
{
    final FileExplorerActivity activity;

    MediaEventReceiver(FileExplorerActivity explorer)
    {
        activity = explorer;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        DebugLog.log("BY", "FileExplorerActivity-->received broadcast: " + action.toString());
        // ACTION_MEDIA_NOFS shares code 5 with a normal mount.
        if (action.equals(Intent.ACTION_MEDIA_MOUNTED)
                || action.equals(Intent.ACTION_MEDIA_NOFS))
        {
            // When the activity has no handler, the event is dropped rather than queued.
            if (activity.handler != null) {
                Message msg = activity.handler.obtainMessage();
                msg.what = 5;
                msg.obj = intent.getData();
                activity.handler.sendMessage(msg);
            }
        }
        else if (action.equals(Intent.ACTION_MEDIA_BAD_REMOVAL)
                || action.equals(Intent.ACTION_MEDIA_UNMOUNTED))
        {
            if (activity.handler != null) {
                Message msg = activity.handler.obtainMessage();
                msg.what = 6;
                msg.obj = intent.getData();
                activity.handler.sendMessage(msg);
            }
        }
        else if (action.equals(Intent.ACTION_MEDIA_EJECT))
        {
            if (activity.handler != null) {
                Message msg = activity.handler.obtainMessage();
                msg.what = 7;
                msg.obj = intent.getData();
                activity.handler.sendMessage(msg);
            }
        }
        else if (action.equals(Intent.ACTION_MEDIA_SCANNER_FINISHED))
        {
            activity.scheduleRefresh();
        }

    }

}
