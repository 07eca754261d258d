/*
 * Dismisses the Dialog given at construction whenever the view it is attached to is clicked.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class ResetPwdDismissListener implements View.OnClickListener {
    final ResetPwdVerifyActivity activity;
    private final Dialog dialog;

    ResetPwdDismissListener(ResetPwdVerifyActivity resetPwdVerifyActivity, Dialog dialog) {
        this.activity = resetPwdVerifyActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is closed here; the activity's state is not touched by the click.
        this.dialog.dismiss();
    }
}
