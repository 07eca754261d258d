/*
 * Handler for the lone button of the one-button layout: it calls onConfirm when a callback exists,
 * then dismisses the dialog whether or not one was given.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class SingleActionListener implements View.OnClickListener {

    final MessageDialog dialog;
    private final ActionCallback callback;

    SingleActionListener(MessageDialog dialog, ActionCallback actionCallback) {
        this.dialog = dialog;
        this.callback = actionCallback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
