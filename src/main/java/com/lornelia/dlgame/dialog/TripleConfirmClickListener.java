/*
 * Click handler for the first button of a three-button dialog: it calls onConfirm if a callback
 * exists, then dismisses the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class TripleConfirmClickListener implements View.OnClickListener {
    private final ThreeButtonCallback callback;
    final GameDialog dialog;

    TripleConfirmClickListener(GameDialog gameDialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = gameDialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        this.dialog.dismiss();
    }
}
