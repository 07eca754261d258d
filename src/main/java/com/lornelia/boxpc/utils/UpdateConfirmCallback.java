/*
 * Handles the update dialog's only button by opening the download progress dialog for the URL that
 * UpdateCheckTask stored on the manager, which also starts the download.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.widget.dialog.ActionCallback;

class UpdateConfirmCallback implements ActionCallback {

    final UpdateManager manager;

    private final Context context;

    UpdateConfirmCallback(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onPositive() {
        manager.showDownloadDialog(manager.downloadUrl, context);
    }
}
