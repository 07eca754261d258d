/*
 * Click handler that closes the given CommonDialog whenever the view it is attached to is clicked.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;

    DismissClickListener(CommonDialog commonDialog) {
        dialog = commonDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
