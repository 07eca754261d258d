/*
 * Confirm button of a VIP dialog. It starts ConfirmOrderRunnable on a new thread to place the
 * order, then dismisses the dialog without waiting for the result.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class DialogConfirmClickListener implements android.view.View.OnClickListener {

    final VipActivity activity;
    private final Dialog dialog;

    DialogConfirmClickListener(VipActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Thread t = new Thread(new ConfirmOrderRunnable(this));
        t.start();
        dialog.dismiss();
    }
}
