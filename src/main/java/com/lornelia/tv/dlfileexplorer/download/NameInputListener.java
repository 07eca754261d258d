/*
 * Takes the name typed into the rename dialog and calls startTask with the popup's selected item
 * and that name; the DismissOnResultCallback passed along closes the dialog only on a true result.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.InputCallback;
import com.lornelia.tv.dlfileexplorer.widget.RenameDialog;

    class NameInputListener implements InputCallback {
        private final RenameDialog dialog;
        final FileOperationPopup owner;
        NameInputListener(final FileOperationPopup owner, final RenameDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onInput(final String s) {
            owner.startTask(owner.selectedItem, s, new DismissOnResultCallback(this, this.dialog));
        }
    }
