/*
 * Relays a LAN transfer's events to the popup. An error calls copyTo with the saved folder, the
 * old name and the error string. Progress is stored in state and signalled with handler message
 * 100, a file-size report resets state to 0 and sends 101 without passing the size on, and success
 * goes to onCopySuccess.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.lan.TransferCallback;

    class LanRenameCopyListener implements TransferCallback {
        final FileOperationPopup owner;
        private final String dirPath;
        private final String oldName;

        LanRenameCopyListener(final FileOperationPopup owner, final String dirPath, final String oldName) {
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
