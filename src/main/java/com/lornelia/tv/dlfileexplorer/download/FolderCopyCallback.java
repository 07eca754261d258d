/*
 * Answers the prompt shown when a folder being copied already exists on the share. Confirm deletes
 * the existing target, recreates it with mkdir, then passes the source and name to copyRemoteTree
 * and checks finishIfNothingQueued. Cancel ends the paste and starts the next task, and dismiss
 * closes the dialog and ends the paste.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmListener;

import java.net.MalformedURLException;

    class FolderCopyCallback implements ConfirmListener {
        private final jcifs.smb.SmbFile targetFolder;
        private final jcifs.smb.SmbFile remoteFile;
        private final ConfirmDialog dialog;
        private final String name;
        final FileOperationPopup owner;
        FolderCopyCallback(final FileOperationPopup owner, final jcifs.smb.SmbFile targetFolder, final jcifs.smb.SmbFile remoteFile,
                           final String name, final ConfirmDialog dialog) {
            this.owner = owner;
            this.targetFolder = targetFolder;
            this.remoteFile = remoteFile;
            this.name = name;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            Log.d("Pan", "重复文件路径   " + this.targetFolder.getPath());
            try {
                // SmbFile.delete removes a directory together with its contents, so confirming
                // replaces the whole existing folder, not just its top level.
                this.targetFolder.delete();
                // mkdir() and the queueing run only when exists() is false after delete(). Unlike
                // FolderCreateCallback, confirm never calls startNextTask.
                if (!this.targetFolder.exists()) {
                    Log.d("Pan", "创建...");
                    this.targetFolder.mkdir();
                    try {
                        owner.copyRemoteTree(this.remoteFile, this.name);
                        owner.finishIfNothingQueued();
                    }
                    catch (jcifs.smb.SmbException | MalformedURLException ex) {
                        ex.printStackTrace();
                        owner.failPaste();
                    }
                }
            }
            catch (jcifs.smb.SmbException ex2) {
                ex2.printStackTrace();
            }
        }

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
