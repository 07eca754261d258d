/*
 * Click handler for the third button of a three-button dialog: it calls onThird on the callback,
 * skipped when null, and then dismisses the dialog.
 */
package com.lornelia.boxpc.widget.dialog;

import android.view.View;

class ThreeButtonThirdListener implements android.view.View.OnClickListener {
    final CommonDialog dialog;
    private final ThreeButtonCallback callback;

    ThreeButtonThirdListener(CommonDialog commonDialog, ThreeButtonCallback threebuttoncallback) {
        dialog = commonDialog;
        callback = threebuttoncallback;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onThird();
        }
        dialog.dismiss();
    }
}
