/*
 * Closes the ConfirmDialog passed at construction when the action fires; the trigger has no other
 * effect.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.ActionListener;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;

class DialogDismissListener implements ActionListener {
    final FileViewInteractionHub hub;
    private final ConfirmDialog dlg;

    DialogDismissListener(FileViewInteractionHub fileViewInteractionHub, ConfirmDialog confirmDialog) {
        this.hub = fileViewInteractionHub;
        this.dlg = confirmDialog;
    }

    @Override
    public void onTrigger() {
        this.dlg.dismiss();
    }
}
