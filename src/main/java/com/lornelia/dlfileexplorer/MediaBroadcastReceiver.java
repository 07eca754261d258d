/*
 * Turns storage broadcasts into messages for the activity's mainHandler. Mounted and NOFS post
 * 101, bad removal and unmounted post 102, and eject posts 103, each carrying the intent's data
 * URI. A finished media scan calls scheduleRefresh on the activity directly, and the disk-list
 * work happens in the handler rather than here.
 */
package com.lornelia.dlfileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.lornelia.dlfileexplorer.util.DebugLog;

class MediaBroadcastReceiver extends BroadcastReceiver {
    final FileExplorerActivity activity;

    MediaBroadcastReceiver(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.log("BY", "FileExplorerActivity-->received broadcast: " + action.toString());
        if (action.equals("android.intent.action.MEDIA_MOUNTED") || action.equals("android.intent.action.MEDIA_NOFS")) {
            // Each branch skips posting when mainHandler is null, so a broadcast that arrives
            // before the handler is set is dropped, not queued.
            if (activity.mainHandler != null) {
                Message message = activity.mainHandler.obtainMessage();
                message.what = 101;
                // The data URI becomes the message object, and ExplorerMessageHandler strips its
                // seven-character prefix.
                message.obj = intent.getData();
                activity.mainHandler.sendMessage(message);
            }
        } else if (action.equals("android.intent.action.MEDIA_BAD_REMOVAL") || action.equals("android.intent.action.MEDIA_UNMOUNTED")) {
            if (activity.mainHandler != null) {
                Message message = activity.mainHandler.obtainMessage();
                message.what = 102;
                message.obj = intent.getData();
                activity.mainHandler.sendMessage(message);
            }
        } else if (action.equals("android.intent.action.MEDIA_EJECT")) {
            if (activity.mainHandler != null) {
                Message message = activity.mainHandler.obtainMessage();
                message.what = 103;
                message.obj = intent.getData();
                activity.mainHandler.sendMessage(message);
            }
        } else if (action.equals("android.intent.action.MEDIA_SCANNER_FINISHED")) {
            // This case does not go through mainHandler and needs no null check on it.
            activity.scheduleRefresh();
        }
    }
}
