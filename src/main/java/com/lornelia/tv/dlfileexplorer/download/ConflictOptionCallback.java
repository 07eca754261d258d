package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmListener;

import java.io.File;

    /**
     * Passes the dialog answer for file to choice: confirm calls onSelected and cancel calls
     * onDeselected. Dismiss closes the dialog and ends the paste, dropping the remaining transfers.
     */
    class ConflictOptionCallback implements ConfirmListener {
        private final FileSelectionListener choice;
        private final ConfirmDialog dialog;
        private final File file;
        final FileOperationPopup owner;
        ConflictOptionCallback(final FileOperationPopup owner, final FileSelectionListener choice,
                               final File file, final ConfirmDialog dialog) {
            this.owner = owner;
            this.choice = choice;
            this.file = file;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            this.choice.onSelected(this.file);
        }

        @Override
        public void onCancel() {
            this.choice.onDeselected(this.file);
        }

        @Override
        public void onDismiss() {
            this.dialog.dismiss();
            owner.finishPaste();
        }
    }
