/*
 * Closes the rename dialog only when the rename reports true; on a false result it leaves the
 * dialog open.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.RenameDialog;

    class DismissOnResultCallback implements BooleanResultListener {
        private final RenameDialog dialog;
        final NameInputListener owner;
        DismissOnResultCallback(final NameInputListener owner, final RenameDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onResult(final Boolean b) {
            if (b) {
                this.dialog.dismiss();
            }
        }
    }
