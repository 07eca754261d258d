/*
 * Closes the download dialog, then resumes the download through the adapter. The task, row holder
 * and video flag are the ones fixed when the listener was built, so one listener serves one row's
 * dialog.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

import com.lornelia.entities.DownloadTask;

/**
 * Click listener for the confirm button of the download dialog.
 */
class ConfirmDownloadClickListener implements View.OnClickListener {

    final ContentAdapter adapter;

    private final Dialog dialog;
    private final DownloadTask item;
    private final FileDownloadViewHolder holder;
    private final boolean isVideo;

    ConfirmDownloadClickListener(ContentAdapter adapter, Dialog dialog,
                                  DownloadTask item, FileDownloadViewHolder holder, boolean isVideo) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
        this.isVideo = isVideo;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before resumeDownload runs, so it is already closed when the row
        // starts updating.
        dialog.dismiss();
        adapter.resumeDownload(item, holder, isVideo);
    }
}
