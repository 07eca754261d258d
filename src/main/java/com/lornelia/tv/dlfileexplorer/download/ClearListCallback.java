/*
 * On cancel, empties the shared task queue, sets the popup's loadingDialog field to null and
 * refreshes the file browser so it shows whatever the interrupted work left behind.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.CancelCallback;

    class ClearListCallback implements CancelCallback {
        final FileOperationPopup owner;
        ClearListCallback(final FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public void onCancel() {
            owner.tasks.removeAll(owner.tasks);
            if (owner.loadingDialog != null) {
                owner.loadingDialog = null;
            }
            owner.fileBrowser.refresh();
        }
    }
