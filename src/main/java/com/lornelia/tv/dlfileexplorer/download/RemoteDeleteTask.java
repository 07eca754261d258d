/*
 * Deletes one item on the SMB share and refreshes the browser, turning known server error messages
 * into a tip or a retry. Access denied and a file held by another process each set tipTitle and
 * tipMessage before handler message 102 is sent. A disabled account rebuilds the credentials and
 * calls deleteItem again, and other errors are only printed.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.net.UnknownHostException;

    class RemoteDeleteTask implements Runnable {
        private final FileItem item;
        final FileOperationPopup owner;
        RemoteDeleteTask(final FileOperationPopup owner, final FileItem item) {
            this.owner = owner;
            this.item = item;
        }

        @Override
        public void run() {
            try {
                final jcifs.smb.SmbFile smbFile = owner.needAuth ?
                        new jcifs.smb.SmbFile(this.item.path, owner.auth) : new jcifs.smb.SmbFile(this.item.path);
                smbFile.delete();
                owner.fileBrowser.refresh();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                Log.d("PanError", "" + ex.getMessage());
                // Access denied must equal the whole message, while the other two cases match a
                // substring; String.valueOf turns a null message into "null", so contains never
                // throws.
                if ("Access is denied.".equals(ex.getMessage())) {
                    owner.tipTitle = "权限不足";
                    owner.tipMessage = "权限不足，无法进行此操作";
                    owner.handler.sendEmptyMessage(102);
                }
                else if (String.valueOf(ex.getMessage()).contains("The process cannot access the file because it is being used by another process.")) {
                    owner.tipTitle = "文件被占用";
                    owner.tipMessage = "删除失败，该文件被其他进程占用，请稍后再试。";
                    owner.handler.sendEmptyMessage(102);
                }
                else if (String.valueOf(ex.getMessage()).contains("account currently disabled")) {
                    // re-authenticate and retry the delete
                    try {
                        // If rebuilding the credentials throws, deleteItem is not called again and
                        // the error is only printed.
                        owner.auth = FileUtils.createAuth(owner.userName, owner.password, owner.domain);
                        owner.deleteItem(item);
                    }
                    catch (UnknownHostException | jcifs.smb.SmbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
