/*
 * Closes the confirm dialog it was built with whenever it is triggered, and changes no state on
 * the popup.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.download.ActionListener;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;

    class DismissAction implements ActionListener {
        private final ConfirmDialog dialog;
        final FileOperationPopup owner;
        DismissAction(final FileOperationPopup owner, final ConfirmDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onTrigger() {
            this.dialog.dismiss();
        }
    }
