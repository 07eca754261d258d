/*
 * Deletes one path on the SMB share, attaching credentials only when needAuth is set, logging the
 * path and refreshing the browser after the delete.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

    class RemoteDeleteSimpleTask implements Runnable {
        private final String path;
        final FileOperationPopup owner;
        RemoteDeleteSimpleTask(final FileOperationPopup owner, final String path) {
            this.owner = owner;
            this.path = path;
        }

        @Override
        public void run() {
            try {
                final jcifs.smb.SmbFile smbFile = owner.needAuth ?
                        new jcifs.smb.SmbFile(this.path, owner.auth) : new jcifs.smb.SmbFile(this.path);
                Log.d("Pan", "删除文件地址：" + this.path);
                // Any failure, including building the handle, is printed in the catch, and then no
                // refresh happens and no tip is shown.
                smbFile.delete();
                owner.fileBrowser.refresh();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                String.valueOf(ex.getMessage()).contains("Access is denied.");
            }
        }
    }
