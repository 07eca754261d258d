/*
 * Button handler that only closes the given dialog; the click never uses the VIP activity it
 * holds, and the activity stays open.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements android.view.View.OnClickListener {


    final VipActivity activity;
    private final Dialog dialog;

    DialogDismissClickListener(VipActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
