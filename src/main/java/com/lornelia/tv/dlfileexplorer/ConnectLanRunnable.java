/*
 * Builds an authenticated SMB handle from the activity's stored ip, user name and password, saves
 * it on the activity, and passes it with needAuth to the activity's fileActionHelper.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;

import java.net.UnknownHostException;

import jcifs.smb.SmbException;

class ConnectLanRunnable implements Runnable {
    final FileLanActivity activity;

    ConnectLanRunnable(FileLanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // keeps the catch of the checked SmbException exception below legal
            if (false) {
                throw (SmbException) null;
            }
            activity.smbFile = FileUtils.createAuth(activity.userIp, activity.userName, activity.userPwd);
            // Reached only when createAuth returns; after an exception, smbFile keeps its old
            // value and the helper is not updated.
            activity.fileActionHelper.setAuth(activity.needAuth, activity.userIp, activity.userName, activity.userPwd, activity.smbFile);
        } catch (UnknownHostException | SmbException e) {
            e.printStackTrace();
        }
    }
}
