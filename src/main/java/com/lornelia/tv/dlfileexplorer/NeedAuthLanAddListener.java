/*
 * Callback for the add-LAN dialog that starts an SMB listing task with the "needAuth" mode. The
 * task reports success or failure to the given listener, such as LanAddListener, which stores the
 * device or shows an error.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.lan.SmbListTask;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.AddLanDialog;
import com.lornelia.tv.dlfileexplorer.widget.LanConnectionInfo;

class NeedAuthLanAddListener implements LanConnectionInfo {
    final FileExplorerActivity activity;
    private final SmbListListener lanListener;
    private final AddLanDialog addLanDialog;

    NeedAuthLanAddListener(FileExplorerActivity activity, SmbListListener lanListener, AddLanDialog addLanDialog) {
        this.activity = activity;
        this.lanListener = lanListener;
        this.addLanDialog = addLanDialog;
    }

    @Override
    public void onAddLan(FileItem fileItem) {
        // A new task is made on each call, since an AsyncTask can be executed only once.
        SmbListTask smbListTask = new SmbListTask(activity.context,fileItem, lanListener,
                addLanDialog,"addLan");
        // The second argument picks the authenticated mode; the item's URL is the share to list.
        smbListTask.execute(fileItem.getUrl(), "needAuth");
    }
}
