/*
 * Forwards each event of a LAN transfer to the popup. Errors go to copyTo together with the stored
 * folder and old name, and progress values land in the shared state field before handler message
 * 100 is sent. A size report sets state back to 0 and sends 101, and success is passed to
 * onCopySuccess.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.lan.TransferCallback;

    class LanRenameListener implements TransferCallback {
        final FileOperationPopup owner;
        private final String dirPath;
        private final String oldName;

        LanRenameListener(final FileOperationPopup owner, final String dirPath, final String oldName) {
            this.owner = owner;
            this.dirPath = dirPath;
            this.oldName = oldName;
        }

        @Override
        public void onError(final String s) {
            owner.copyTo(this.dirPath, this.oldName, s);
        }

        @Override
        public void onProgress(final int state) {
            owner.state = state;
            owner.handler.sendEmptyMessage(100);
        }

        @Override
        public void onFileSize(final long n) {
            owner.state = 0;
            owner.handler.sendEmptyMessage(101);
            Log.d("Pan", "设置文件名字");
        }

        @Override
        public void onSuccess(final String s) {
            owner.onCopySuccess(s);
        }
    }
