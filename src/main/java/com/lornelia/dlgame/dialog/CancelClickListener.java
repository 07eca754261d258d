/*
 * Click handler for the second button of a two-button dialog: it calls onCancel if a callback
 * exists, then dismisses the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final TwoButtonCallback callback;
    final GameDialog dialog;

    CancelClickListener(GameDialog gameDialog, TwoButtonCallback twoButtonCallback) {
        this.dialog = gameDialog;
        this.callback = twoButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
        this.dialog.dismiss();
    }
}
