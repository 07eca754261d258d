package com.lornelia.dlfileexplorer.widget;

import android.view.View;

/**
 * Closes the file information dialog.
 */
class DismissClickListener implements View.OnClickListener {

    final FileInfoDialog dialog;

    DismissClickListener(FileInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
