/*
 * Turns the password dialog's choice into an SMB listing of filePath on the given ip. No
 * authentication uses LanChangeAuthSuccessCallback with mode "noAuth"; credentials use
 * LanChangeAuthFailCallback with mode "needAuth".
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.lan.SmbListTask;
import com.lornelia.tv.dlfileexplorer.widget.ChangePasswordDialog;
import com.lornelia.tv.dlfileexplorer.widget.PasswordDialogListener;

class LanFileClickListener implements PasswordDialogListener {
    final FileLanActivity activity;
    private final ChangePasswordDialog dialog;

    LanFileClickListener(FileLanActivity activity, ChangePasswordDialog changePasswordDialog) {
        this.activity = activity;
        this.dialog = changePasswordDialog;
    }

    @Override
    public void onNoAuthSelected(String ip, String filePath) {
        // The dialog is passed on so the callback dismisses it only once the listing has
        // succeeded.
        new SmbListTask(this.activity.activity, ip, new LanChangeAuthSuccessCallback(this, ip, filePath, this.dialog), "clickLanFile").execute(filePath, "noAuth");
    }

    @Override
    public void onAuthSelected(String user, String pwd, String ip, String filePath) {
        new SmbListTask(this.activity.activity, ip, user, pwd, new LanChangeAuthFailCallback(this, ip, filePath, this.dialog, user, pwd), "clickLanFile").execute(filePath, "needAuth");
    }
}
