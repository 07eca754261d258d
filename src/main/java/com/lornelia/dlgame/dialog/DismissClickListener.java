/*
 * Click handler that closes the dialog and calls nothing else; GameDialog attaches it to the
 * title's cancel view.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final GameDialog dialog;

    DismissClickListener(GameDialog gameDialog) {
        this.dialog = gameDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
