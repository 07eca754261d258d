/*
 * Click handler for the LAN credential dialog's cancel button: it dismisses the dialog and reports
 * nothing to any listener.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ChangeLanPwdDialog dialog;

    CancelClickListener(ChangeLanPwdDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
