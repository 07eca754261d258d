/*
 * Closes the download dialog and leaves the download as it is. It is the counterpart of
 * ConfirmDownloadClickListener, which dismisses and then resumes.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the download dialog.
 */
class DialogDismissClickListener implements View.OnClickListener {

    final ContentAdapter adapter;

    private final Dialog dialog;

    DialogDismissClickListener(ContentAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
