/*
 * Confirm-button handler for the two-button layout: it calls onConfirm when a TwoButtonCallback
 * was given, then dismisses the dialog, including when the callback is null.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class FirstActionListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final TwoButtonCallback callback;

    FirstActionListener(MessageDialog dialog, TwoButtonCallback twoButtonCallback) {
        this.dialog = dialog;
        this.callback = twoButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
