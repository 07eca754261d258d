/*
 * Handles the listing result after the password dialog chose no authentication. On success it
 * shows the files, closes the dialog, records the ip and clears needAuth on the activity. It then
 * clears the stored credentials of the matching device and saves. Errors go to handleOpenException
 * tagged "fromChangeAuth".
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.ChangePasswordDialog;

import java.util.List;

import jcifs.smb.SmbFile;

class LanChangeAuthSuccessCallback implements SmbListListener {
    final LanFileClickListener parent;
    private final String ip;
    private final String path;
    private final ChangePasswordDialog dialog;

    LanChangeAuthSuccessCallback(LanFileClickListener lanFileClickListener, String ip, String path, ChangePasswordDialog changePasswordDialog) {
        this.parent = lanFileClickListener;
        this.ip = ip;
        this.path = path;
        this.dialog = changePasswordDialog;
    }

    @Override
    public void onFilesListed(SmbFile[] files) {
        DebugLog.log("XR", "FileLanActivity-->showChangeLanPwdDlg...onOpenFolderFinish...ip = " + this.ip);
        this.parent.activity.showFiles(this.path, files, true);
        this.dialog.dismiss();
        this.parent.activity.userIp = this.ip;
        this.parent.activity.needAuth = false;
        // Unlike the credentialed case, this reloads the saved device list instead of editing the
        // activity's initialList, so initialList keeps its old values; userName and userPwd on the
        // activity also stay as they were.
        List<FileItem> loadLanItems = LanPrefs.loadDevices(this.parent.activity.activity);
        FileItem findLanItem = FileUtils.findItemByIp(loadLanItems, this.ip);
        if (findLanItem != null) {
            findLanItem.setMessage("");
            findLanItem.setTitle("");
            findLanItem.setChecked(false);
        }
        LanPrefs.saveDevices(this.parent.activity.activity, loadLanItems);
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
