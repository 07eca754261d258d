/*
 * Click handler for a one-button dialog: it runs the confirm callback if one was given, then
 * closes the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    private final ConfirmCallback callback;
    final GameDialog dialog;

    ActionClickListener(GameDialog dialog, ConfirmCallback confirmCallback) {
        this.dialog = dialog;
        this.callback = confirmCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        // This runs whether or not a callback exists, so a null callback still closes the dialog.
        this.dialog.dismiss();
    }
}
