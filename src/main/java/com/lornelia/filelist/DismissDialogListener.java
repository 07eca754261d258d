/*
 * Click handler that closes the dialog it was built with; the adapter reference is stored but
 * onClick never reads it.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ContentAdapter adapter;

    private final Dialog dialog;

    DismissDialogListener(ContentAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
