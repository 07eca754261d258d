/*
 * Third-button handler for the three-button layout: it runs the callback's onNeutral when a
 * callback was given, then dismisses the dialog in every case.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class ThirdOfThreeListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final ThreeButtonCallback callback;

    ThirdOfThreeListener(MessageDialog dialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = dialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onNeutral();
        }
        dialog.dismiss();
    }
}
