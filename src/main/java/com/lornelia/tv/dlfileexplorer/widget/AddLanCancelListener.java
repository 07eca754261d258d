/*
 * Closes the add-device dialog it was built for, without reading the form or telling any listener.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;

/**
 * Closes the add-device dialog.
 */
class AddLanCancelListener implements View.OnClickListener {
    private final AddLanDialog dialog;

    AddLanCancelListener(AddLanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
