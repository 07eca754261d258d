package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

    /**
     * Renames item inside its parent folder and reports through callback. Every failure path,
     * including any exception, reports false.
     */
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
                String substring;
                // Keeps the old extension from the last dot, dot included. If j() gives
                // "report.txt", substring is ".txt"; with no dot it is "".
                if (smbFile.getName().contains(".")) {
                    substring = smbFile.getName().substring(smbFile.getName().lastIndexOf("."));
                }
                else {
                    substring = "";
                }
                String s = FileOperationPopup.parentPath(this.item.path);
                String s2;
                // folders: go up one more level and drop the trailing slash from the name
                if (this.item.isDirectory) {
                    s = FileOperationPopup.parentPath(s.substring(0, s.lastIndexOf("/")));
                    // Cuts j() at its last "/", so "docs/" becomes "docs".
                    s2 = smbFile.getName().substring(0, smbFile.getName().lastIndexOf("/"));
                }
                else {
                    s2 = smbFile.getName();
                }
                Log.d("Pan", "文件路径:" + s);
                Log.d("Pan", "新文件名:" + this.newName);
                Log.d("Pan", "原文件名:" + s2);
                Log.d("Pan", "原文件后缀名:" + substring);
                String newName;
                // The old extension is added only when the typed name has no dot and one exists.
                // "notes" with ".txt" becomes "notes.txt", while "notes.md" stays as typed.
                if (this.newName.contains(".") || "".equals(substring)) {
                    newName = this.newName;
                }
                else {
                    newName = this.newName + substring;
                    Log.d("Pan", "新文件名(自动添加后缀名):" + newName);
                }
                // This check uses the name as typed, before any extension is added.
                if (!smbFile.getName().equals(this.newName)) {
                    jcifs.smb.SmbFile smbFile2;
                    jcifs.smb.SmbFile smbFile3;
                    if (owner.needAuth) {
                        // Old and new handles share the parent s, so the rename stays in one
                        // folder.
                        smbFile2 = new jcifs.smb.SmbFile(s + "/" + s2, owner.auth);
                        smbFile3 = new jcifs.smb.SmbFile(s + "/" + newName, owner.auth);
                    }
                    else {
                        smbFile2 = new jcifs.smb.SmbFile(s + "/" + s2);
                        smbFile3 = new jcifs.smb.SmbFile(s + "/" + newName);
                    }
                    Log.d("Pan", "重命名文件地址   " + s + "/" + s2);
                    if (!smbFile2.exists()) {
                        this.callback.onResult(false);
                        return;
                    }
                    // When smbFile3.s() is true the rename is refused with a dialog and false, and
                    // smbFile2.a is never called.
                    if (smbFile3.exists()) {
                        owner.tipTitle = "重命名";
                        owner.tipMessage = newName + "已经存在！";
                        owner.handler.sendEmptyMessage(102);
                        this.callback.onResult(false);
                    }
                    else {
                        smbFile2.renameTo(smbFile3);
                        Log.d("Pan", "重命名成功:" + smbFile3.getName());
                        owner.fileBrowser.refresh();
                        this.callback.onResult(true);
                    }
                }
                else {
                    owner.tipTitle = "重命名";
                    owner.tipMessage = "新文件名与旧文件名相同 ";
                    owner.handler.sendEmptyMessage(102);
                    this.callback.onResult(false);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                this.callback.onResult(false);
            }
        }
    }
