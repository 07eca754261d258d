/*
 * Click handler for a one-button dialog: it calls onPositive on the callback when one was given,
 * then dismisses the dialog in every case, so a null callback just closes it.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class OneButtonListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final ActionCallback callback;

    OneButtonListener(CommonDialog commonDialog, ActionCallback actioncallback) {
        dialog = commonDialog;
        callback = actioncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onPositive();
        }
        dialog.dismiss();
    }
}
