/*
 * Click handler for the second button of a three-button dialog: it maps the click to onNegative on
 * the callback, skipped when null, and then dismisses the dialog.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class ThreeButtonSecondListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final ThreeButtonCallback callback;

    ThreeButtonSecondListener(CommonDialog commonDialog, ThreeButtonCallback threebuttoncallback) {
        dialog = commonDialog;
        callback = threebuttoncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onNegative();
        }
        dialog.dismiss();
    }
}
