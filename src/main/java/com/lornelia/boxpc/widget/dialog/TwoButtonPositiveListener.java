/*
 * Click handler for the positive button of a two-button dialog: it calls onPositive on the
 * callback, skipped when null, and then dismisses the dialog.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class TwoButtonPositiveListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final TwoButtonCallback callback;

    TwoButtonPositiveListener(CommonDialog commonDialog, TwoButtonCallback twobuttoncallback) {
        dialog = commonDialog;
        callback = twobuttoncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onPositive();
        }
        dialog.dismiss();
    }
}
