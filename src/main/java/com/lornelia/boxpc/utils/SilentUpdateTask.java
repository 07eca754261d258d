/*
 * Runs on the update handler for an optional update: it reports status 2, then starts an
 * ApkDownloadThread without a progress dialog, unlike the forced path through showDownloadDialog.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

class SilentUpdateTask implements Runnable {

    final UpdateCheckTask parent;

    private final UpdateResultCallback callback;
    private final Context context;

    SilentUpdateTask(UpdateCheckTask parent, UpdateResultCallback callback, Context context) {
        this.parent = parent;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        callback.onResult(2);
        //静默更新
        ApkDownloadThread downloadThread = new ApkDownloadThread(parent.manager, context);
        downloadThread.start();
    }
}
