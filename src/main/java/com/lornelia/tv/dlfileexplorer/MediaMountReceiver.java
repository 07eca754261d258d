/*
 * Listens for media mounted and unmounted broadcasts and, for either, posts a MediaReloadRunnable
 * to the activity's UI thread so the activity updates its UI; other actions are only logged.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class MediaMountReceiver extends BroadcastReceiver {
    final FileViewActivity activity;

    MediaMountReceiver(FileViewActivity fileViewActivity) {
        this.activity = fileViewActivity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.log("BY","FileViewActivity-->received broadcast:"+intent.toString());
        // The action is dereferenced directly, so the intent must carry one.
        if (action.equals("android.intent.action.MEDIA_MOUNTED") || action.equals("android.intent.action.MEDIA_UNMOUNTED")) {
            this.activity.runOnUiThread(new MediaReloadRunnable(this));
        }
    }
}
