/*
 * Answers the prompt shown when a local folder already exists while a folder is pulled from the
 * share. Confirm removes the local folder, recreates it with mkdirs, hands the remote folder and
 * name to queueRemoteFiles, checks finishIfNothingQueued and starts the next task. Cancel ends the
 * paste and moves on, and dismiss closes the dialog and ends the paste.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmListener;

import java.io.File;
import java.net.MalformedURLException;

    class FolderCreateCallback implements ConfirmListener {
        private final jcifs.smb.SmbFile remoteFile;
        private final File folder;
        private final ConfirmDialog dialog;
        private final String name;
        final FileOperationPopup owner;
        FolderCreateCallback(final FileOperationPopup owner, final File folder, final jcifs.smb.SmbFile remoteFile,
                             final String name, final ConfirmDialog dialog) {
            this.owner = owner;
            this.folder = folder;
            this.remoteFile = remoteFile;
            this.name = name;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            Log.d("Pan", "重复文件路径   " + this.folder.getPath());
            deleteTree(this.folder); // the folder is replaced, as SmbFile.delete() does on a share
            // If any entry survives deletion the folder still exists, and confirm does nothing
            // more.
            if (!this.folder.exists()) {
                Log.d("Pan", "创建...");
                this.folder.mkdirs();
                try {
                    owner.queueRemoteFiles(this.remoteFile, this.name);
                    owner.finishIfNothingQueued();
                }
                catch (jcifs.smb.SmbException | MalformedURLException ex) {
                    Log.e("Pan", "无法读取远程文件夹 " + this.name, ex);
                    owner.failPaste();
                }
                owner.startNextTask();
            }
        }

        /**
         * Children go first because File.delete fails on a non-empty directory; listFiles is null
         * for a plain file, which ends the recursion.
         */
        private static void deleteTree(File file) {
            File[] children = file.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                deleteTree(children[i]);
            }
            file.delete();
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
