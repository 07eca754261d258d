/*
 * Handles the listing result after the password dialog was confirmed with a user and password. On
 * success it shows the listed files, closes the dialog and stores ip, user and password on the
 * activity. It then writes user and password into the matching device of the activity's
 * initialList and saves that list through LanPrefs. On error, handleOpenException gets the message
 * tagged "fromChangeAuth", and the dialog is not dismissed here.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.ChangePasswordDialog;

import jcifs.smb.SmbFile;

class LanChangeAuthFailCallback implements SmbListListener {
    final LanFileClickListener parent;
    private final String ip;
    private final String path;
    private final ChangePasswordDialog dialog;
    private final String user;
    private final String pwd;

    LanChangeAuthFailCallback(LanFileClickListener lanFileClickListener, String ip, String path, ChangePasswordDialog changePasswordDialog, String user, String pwd) {
        this.parent = lanFileClickListener;
        this.ip = ip;
        this.path = path;
        this.dialog = changePasswordDialog;
        this.user = user;
        this.pwd = pwd;
    }

    @Override
    public void onFilesListed(SmbFile[] files) {
        DebugLog.log("XR", "FileLanActivity-->showChangeLanPwdDlg...onOpenFolderFinish...ip = " + this.ip);
        this.parent.activity.showFiles(this.path, files, true);
        this.dialog.dismiss();
        this.parent.activity.userIp = this.ip;
        this.parent.activity.userName = this.user;
        this.parent.activity.userPwd = this.pwd;
        FileItem findLanItem = FileUtils.findItemByIp(this.parent.activity.initialList, this.ip);
        if (findLanItem != null) {
            // The user name goes into the item's message and the password into its title; if no
            // item has this ip, the list is saved unchanged.
            findLanItem.setMessage(this.user);
            findLanItem.setTitle(this.pwd);
        }
        LanPrefs.saveDevices(this.parent.activity.activity, this.parent.activity.initialList);
    }

    @Override
    public void onError(String message) {
        DebugLog.log("XR", "FileLanActivity-->showChangeLanPwdDlg...onException...");
        this.parent.activity.handleOpenException(message, "fromChangeAuth");
    }

    @Override
    public void onDeviceSelected(FileItem fileItem) {
    }
}
