/*
 * Click handler that dismisses the given LoadingDialog, with no callback, whenever its attached
 * view is clicked.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class LoadingCloseListener implements android.view.View.OnClickListener {
    final LoadingDialog dialog;

    LoadingCloseListener(LoadingDialog loadingdialog) {
        dialog = loadingdialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
