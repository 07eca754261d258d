/*
 * Runs on the update handler when the server marks an update as mandatory: it reports status 0 to
 * the caller, then opens the update dialog through the shared UpdateManager.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

class ForceUpdateTask implements Runnable {

    final UpdateCheckTask parent;

    private final UpdateResultCallback callback;
    private final Context context;

    ForceUpdateTask(UpdateCheckTask parent, UpdateResultCallback callback, Context context) {
        this.parent = parent;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        callback.onResult(0);
        parent.manager.showUpdateDialog(context);
    }
}
