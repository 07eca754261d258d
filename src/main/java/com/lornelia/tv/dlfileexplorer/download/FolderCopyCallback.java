package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmListener;

import java.net.MalformedURLException;

    /**
     * Same choice as FolderCreateCallback, for a folder on the remote share.
     */
    class FolderCopyCallback implements ConfirmListener {
        private final jcifs.d.bf targetFolder;
        private final jcifs.d.bf remoteFile;
        private final ConfirmDialog dialog;
        private final String name;
        final FileOperationPopup owner;
        FolderCopyCallback(final FileOperationPopup owner, final jcifs.d.bf targetFolder, final jcifs.d.bf remoteFile,
                           final String name, final ConfirmDialog dialog) {
            this.owner = owner;
            this.targetFolder = targetFolder;
            this.remoteFile = remoteFile;
            this.name = name;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            Log.d("Pan", "重复文件路径   " + this.targetFolder.l());
            try {
                this.targetFolder.C();
                // F() and the queueing run only when s() is false after C(). Unlike
                // FolderCreateCallback, confirm never calls startNextTask.
                if (!this.targetFolder.s()) {
                    Log.d("Pan", "创建...");
                    this.targetFolder.F();
                    try {
                        owner.queueRemoteFiles(this.remoteFile, this.name);
                    }
                    catch (jcifs.d.be | MalformedURLException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            catch (jcifs.d.be ex2) {
                ex2.printStackTrace();
            }
        }

        /**
         * Cancel and dismiss behave as in FolderCreateCallback.
         */
        @Override
        public void onCancel() {
            owner.finishPaste();
            owner.startNextTask();
        }

        @Override
        public void onDismiss() {
            this.dialog.dismiss();
            owner.finishPaste();
        }
    }
