/*
 * First-button handler for the three-button layout: it runs the callback's onConfirm if a callback
 * was given, then dismisses the dialog in every case.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class FirstOfThreeListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final ThreeButtonCallback callback;

    FirstOfThreeListener(MessageDialog dialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = dialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
