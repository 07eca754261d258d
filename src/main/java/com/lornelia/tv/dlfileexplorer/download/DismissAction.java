package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.ActionListener;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;

    /**
     * Confirm only closes the dialog; this action starts no other work.
     */
    class DismissAction implements ActionListener {
        private final ConfirmDialog dialog;
        final FileOperationPopup owner;
        DismissAction(final FileOperationPopup owner, final ConfirmDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            this.dialog.dismiss();
        }
    }
