/*
 * Dismisses the dialog it holds when clicked; an OK button wired to it only closes the dialog and
 * starts no other work in this class.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

class OkDialogClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final Dialog dialog;

    OkDialogClickListener(FileContentAdapter outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
