/*
 * Click handler for the second button of a three-button dialog: it calls onCancel if a callback
 * exists, then dismisses the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class TripleCancelClickListener implements View.OnClickListener {
    private final ThreeButtonCallback callback;
    final GameDialog dialog;

    TripleCancelClickListener(GameDialog gameDialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = gameDialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
        this.dialog.dismiss();
    }
}
