/*
 * Renames one item on the SMB share on whatever thread runs it and reports the outcome through
 * callback. It derives the parent folder and current name from the item's path and adds the old
 * extension when the typed name has none. It refuses when the name is unchanged or the target
 * exists, and otherwise renames within the same folder and refreshes the browser. Those two
 * refusals set tipTitle and tipMessage and send handler message 102; a missing source and any
 * exception report false without a tip.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

    class RenameTask implements Runnable {
        private final FileInfo item;
        private final String newName;
        private final BooleanResultListener callback;
        final FileOperationPopup owner;
        RenameTask(final FileOperationPopup owner, final FileInfo item, final String newName,
                   final BooleanResultListener callback) {
            this.owner = owner;
            this.item = item;
            this.newName = newName;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                final jcifs.smb.SmbFile smbFile = owner.needAuth ?
                        new jcifs.smb.SmbFile(this.item.path, owner.auth)
                        : new jcifs.smb.SmbFile(this.item.path);
                String extension;
                // Keeps the old extension from the last dot, dot included. If getName() gives
                // "report.txt", extension is ".txt"; with no dot it is "".
                if (smbFile.getName().contains(".")) {
                    extension = smbFile.getName().substring(smbFile.getName().lastIndexOf("."));
                }
                else {
                    extension = "";
                }
                String parent = FileOperationPopup.parentPath(this.item.path);
                String oldName;
                // folders: go up one more level and drop the trailing slash from the name
                if (this.item.isDirectory) {
                    parent = FileOperationPopup.parentPath(parent.substring(0, parent.lastIndexOf("/")));
                    // Cuts getName() at its last "/", so "docs/" becomes "docs".
                    oldName = smbFile.getName().substring(0, smbFile.getName().lastIndexOf("/"));
                }
                else {
                    oldName = smbFile.getName();
                }
                Log.d("Pan", "文件路径:" + parent);
                Log.d("Pan", "新文件名:" + this.newName);
                Log.d("Pan", "原文件名:" + oldName);
                Log.d("Pan", "原文件后缀名:" + extension);
                String newName;
                // The typed name is kept as is when it has a dot or the old name had none; for
                // "report.txt", typing "summary" gives "summary.txt", while "summary.md" stays
                // "summary.md".
                if (this.newName.contains(".") || "".equals(extension)) {
                    newName = this.newName;
                }
                else {
                    newName = this.newName + extension;
                    Log.d("Pan", "新文件名(自动添加后缀名):" + newName);
                }
                // This compares the typed name before the extension was added, so typing "report"
                // for "report.txt" passes here, builds "report.txt" as the target, and is then
                // refused by the exists check below.
                if (!smbFile.getName().equals(this.newName)) {
                    jcifs.smb.SmbFile oldFile;
                    jcifs.smb.SmbFile newFile;
                    if (owner.needAuth) {
                        // Old and new handles share parent, so the rename stays in one
                        // folder.
                        oldFile = new jcifs.smb.SmbFile(parent + "/" + oldName, owner.auth);
                        newFile = new jcifs.smb.SmbFile(parent + "/" + newName, owner.auth);
                    }
                    else {
                        oldFile = new jcifs.smb.SmbFile(parent + "/" + oldName);
                        newFile = new jcifs.smb.SmbFile(parent + "/" + newName);
                    }
                    Log.d("Pan", "重命名文件地址   " + parent + "/" + oldName);
                    // A missing source returns false at once, without a tip dialog.
                    if (!oldFile.exists()) {
                        this.callback.onResult(false);
                        return;
                    }
                    // When newFile.exists() is true the rename is refused with a dialog and false, and
                    // oldFile.renameTo is never called.
                    if (newFile.exists()) {
                        owner.tipTitle = "重命名";
                        owner.tipMessage = newName + "已经存在！";
                        owner.handler.sendEmptyMessage(102);
                        this.callback.onResult(false);
                    }
                    else {
                        // renameTo either returns normally or throws an SmbException; a throw goes
                        // to the catch and reports false, so refresh and true follow only a normal
                        // return.
                        oldFile.renameTo(newFile);
                        Log.d("Pan", "重命名成功:" + newFile.getName());
                        owner.fileBrowser.refresh();
                        this.callback.onResult(true);
                    }
                }
                else {
                    // Reached only when the typed name equals getName() exactly, such as typing
                    // "report.txt" for "report.txt".
                    owner.tipTitle = "重命名";
                    owner.tipMessage = "新文件名与旧文件名相同 ";
                    owner.handler.sendEmptyMessage(102);
                    this.callback.onResult(false);
                }
            }
            catch (Exception ex) {
                // Any exception, from opening a handle to the rename itself, reports false with no
                // tip.
                ex.printStackTrace();
                this.callback.onResult(false);
            }
        }
    }
