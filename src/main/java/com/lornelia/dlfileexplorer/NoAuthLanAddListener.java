/*
 * Starts an SMB listing task for a LAN entry added without credentials, reporting to the given
 * list callback and the add dialog.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.lan.SmbListTask;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.widget.AddLanDialog;
import com.lornelia.dlfileexplorer.widget.LanCallback;

class NoAuthLanAddListener implements LanCallback {
    private final AddLanDialog dialog;
    private final RemoteListCallback listCallback;
    final FileExplorerActivity activity;

    NoAuthLanAddListener(FileExplorerActivity activity, RemoteListCallback listCallback, AddLanDialog dialog) {
        this.activity = activity;
        this.listCallback = listCallback;
        this.dialog = dialog;
    }

    @Override 
    public void onAddLan(LanUser user) {
        // This is the same call as in AuthLanAddListener apart from the "noAuth" flag. The user's
        // remote path is the first task argument.
        new SmbListTask(activity.activity, user, this.listCallback, this.dialog, "addLan").execute(new String[]{user.getRemotePath(), "noAuth"});
    }
}
