/*
 * Click listener whose only effect is to dismiss the Dialog it was built with, for any dialog
 * button that should simply close it.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final Dialog dialog;

    DismissDialogClickListener(FileContentAdapter outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
