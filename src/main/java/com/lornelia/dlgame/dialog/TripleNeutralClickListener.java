/*
 * Click handler for the third button of a three-button dialog: it calls onThirdAction if a
 * callback exists, then dismisses the dialog.
 */
package com.lornelia.dlgame.dialog;

import android.view.View;

class TripleNeutralClickListener implements View.OnClickListener {
    private final ThreeButtonCallback callback;
    final GameDialog dialog;

    TripleNeutralClickListener(GameDialog gameDialog, ThreeButtonCallback threeButtonCallback) {
        this.dialog = gameDialog;
        this.callback = threeButtonCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onThirdAction();
        }
        this.dialog.dismiss();
    }
}
