package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.OptionListener;

    /**
     * Confirm sends the item to the device (the dialog then closes itself); dismiss closes it.
     */
    class RefreshDialogListener implements OptionListener {
        private final ConfirmDialog dialog;
        final FileOperationPopup owner;

        RefreshDialogListener(final FileOperationPopup owner, final ConfirmDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            owner.sendToDevice();
        }

        @Override
        public void onDismiss() {
            this.dialog.dismiss();
        }
    }
