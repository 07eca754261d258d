/*
 * Dismisses the Dialog given at construction when its attached view is clicked, leaving the
 * switch-user activity itself unchanged.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class SwitchUserDismissListener implements View.OnClickListener {
    final SwitchUserActivity activity;
    private final Dialog dialog;

    SwitchUserDismissListener(SwitchUserActivity switchUserActivity, Dialog dialog) {
        this.activity = switchUserActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
