/*
 * Second-button handler for the three-button layout: it runs the callback's onCancel when a
 * callback was given, then dismisses the dialog in every case.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class SecondOfThreeListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final ThreeButtonCallback callback;

    SecondOfThreeListener(MessageDialog dialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = dialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dismiss();
    }
}
