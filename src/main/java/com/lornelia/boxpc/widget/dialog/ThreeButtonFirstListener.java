/*
 * Click handler for the first button of a three-button dialog: it maps the click to onPositive on
 * the callback, skipped when null, and then dismisses the dialog.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class ThreeButtonFirstListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final ThreeButtonCallback callback;

    ThreeButtonFirstListener(CommonDialog commonDialog, ThreeButtonCallback threebuttoncallback) {
        dialog = commonDialog;
        callback = threebuttoncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onPositive();
        }
        dialog.dismiss();
    }
}
