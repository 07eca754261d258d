package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the dialog it was built with.
 */
class DismissDialogListener implements View.OnClickListener {
    final ContentAdapter adapter;

    private final Dialog dialog;

    DismissDialogListener(ContentAdapter adapter1, Dialog dialog1) {
        adapter = adapter1;
        dialog = dialog1;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
