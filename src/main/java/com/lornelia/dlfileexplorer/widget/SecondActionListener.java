/*
 * Second-button handler for the two-button layout: it runs the callback's onCancel when a callback
 * was given, then dismisses the dialog either way.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class SecondActionListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final TwoButtonCallback callback;

    SecondActionListener(MessageDialog dialog, TwoButtonCallback twoButtonCallback) {
        this.dialog = dialog;
        this.callback = twoButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dismiss();
    }
}
