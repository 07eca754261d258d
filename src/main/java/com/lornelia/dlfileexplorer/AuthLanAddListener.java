/*
 * Starts an SMB listing task for a LAN entry that was added with credentials. Results and errors
 * go to the supplied list callback and the add dialog.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.lan.SmbListTask;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.widget.AddLanDialog;
import com.lornelia.dlfileexplorer.widget.AuthLanCallback;

class AuthLanAddListener implements AuthLanCallback {
    private final AddLanDialog dialog;
    private final RemoteListCallback listCallback;
    final FileExplorerActivity activity;

    AuthLanAddListener(FileExplorerActivity activity, RemoteListCallback listCallback, AddLanDialog dialog) {
        this.activity = activity;
        this.listCallback = listCallback;
        this.dialog = dialog;
    }

    @Override 
    public void onAddLanWithAuth(LanUser user) {
        // Only the "needAuth" flag differs from the call in NoAuthLanAddListener. The user's
        // remote path is the first task argument.
        new SmbListTask(activity.activity, user, this.listCallback, this.dialog, "addLan").execute(new String[]{user.getRemotePath(), "needAuth"});
    }
}
