/*
 * Answers the duplicate-file prompt for one paste. Confirm retries the copy through retryCopy when
 * overwrite is set and through retryLocalCopy otherwise. Cancel drops the current transfer, ends
 * the paste and starts the next task, and dismiss closes the dialog and ends the paste.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmListener;

import java.io.File;

    class DuplicateFileCallback implements ConfirmListener {
        private final String name;
        private final boolean overwrite;
        private final File file;
        private final ConfirmDialog dialog;
        final FileOperationPopup owner;
        DuplicateFileCallback(final FileOperationPopup owner, final boolean overwrite, final String name,
                              final File file, final ConfirmDialog dialog) {
            this.owner = owner;
            this.overwrite = overwrite;
            this.name = name;
            this.file = file;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            if (this.overwrite) {
                owner.retryCopy(this.name, this.file);
            }
            else {
                owner.retryLocalCopy(this.name, this.file);
            }
        }

        @Override
        public void onCancel() {
            // This removes the queued entry only if a TransferItem built from the owner's current
            // sourcePath and newPath is equal to it, since List.remove compares with equals.
            owner.tasks.remove(new TransferItem(owner, owner.sourcePath, owner.newPath));
            owner.finishPaste();
            owner.startNextTask();
        }

        @Override
        public void onDismiss() {
            this.dialog.dismiss();
            owner.finishPaste();
        }
    }
