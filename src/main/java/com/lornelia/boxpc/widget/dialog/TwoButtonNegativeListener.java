/*
 * Click handler for the negative button of a two-button dialog: it calls onNegative on the
 * callback, skipped when null, and then dismisses the dialog.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class TwoButtonNegativeListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final TwoButtonCallback callback;

    TwoButtonNegativeListener(CommonDialog commonDialog, TwoButtonCallback twobuttoncallback) {
        dialog = commonDialog;
        callback = twobuttoncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onNegative();
        }
        dialog.dismiss();
    }
}
