/*
 * Click handler for the first button of a two-button dialog: it calls onConfirm if a callback
 * exists, then dismisses the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    private final TwoButtonCallback callback;
    final GameDialog dialog;

    ConfirmClickListener(GameDialog gameDialog, TwoButtonCallback twoButtonCallback) {
        this.dialog = gameDialog;
        this.callback = twoButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        this.dialog.dismiss();
    }
}
