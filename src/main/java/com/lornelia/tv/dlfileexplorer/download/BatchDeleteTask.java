/*
 * Deletes each listed item from the SMB share in order, refreshing the browser after each
 * successful delete and calling the callback once after the loop.
 */
package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.util.List;

    class BatchDeleteTask implements Runnable {
        private final List items;
        private final ActionListener callback;
        final FileOperationPopup owner;
        BatchDeleteTask(final FileOperationPopup owner, final List items, final ActionListener callback) {
            this.owner = owner;
            this.items = items;
            this.callback = callback;
        }

        @Override
        public void run() {
            for (final FileItem fileItem : (List<FileItem>) this.items) {
                try {
                    // A failing item is printed and skipped, so the loop and the final callback
                    // still run; with three items and one failure, two are deleted.
                    final jcifs.smb.SmbFile smbFile = owner.needAuth ?
                            new jcifs.smb.SmbFile(fileItem.path, owner.auth) : new jcifs.smb.SmbFile(fileItem.path);
                    smbFile.delete();
                    owner.fileBrowser.refresh();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            this.callback.onTrigger();
        }
    }
