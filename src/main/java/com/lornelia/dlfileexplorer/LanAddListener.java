/*
 * Receives the results of an SMB scan started while adding a LAN share. Each found device is
 * appended to the activity's list, redrawn and saved. Each error is shown as a toast chosen by
 * matching exception names within the message text.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.LanStore;

import jcifs.smb.SmbFile;

class LanAddListener implements RemoteListCallback {
    final FileExplorerActivity activity;

    LanAddListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onDeviceFound(LanUser device) {
        // The whole list is passed to LanStore after every addition, not only the new device.
        activity.lanUsers.add(device);
        DebugLog.log("BY", "FileExplorerActivity-->lanInfo.size111 = " + activity.lanUsers.size());
        activity.lanAdapter.notifyDataSetChanged();
        LanStore.saveLanUsers(activity.activity, activity.lanUsers);
    }

    /**
     * Listings are ignored here, since this listener only acts on found devices and errors.
     */
    @Override 
    public void onFilesListed(SmbFile[] files) {
    }

    @Override 
    public void onError(String errorMsg) {
        // Checks run in order, so a message naming several exceptions takes the first match.
        // SmbException gets its own toast for a bad login or a failed connection and the generic
        // one otherwise. A message matching none of the names shows nothing, and a null message
        // throws.
        if (errorMsg.contains("MalformedURLException")) {
            activity.showToast(activity.activity.getString(R.string.fileexp_add_lan_MalformedURLExc));
        } else if (errorMsg.contains("SmbException")) {
            if (errorMsg.contains("unknown user name or bad password")) {
                activity.showToast(activity.activity.getString(R.string.fileexp_add_lan_SmbExc));
            } else if (errorMsg.contains("Failed to connect")) {
                activity.showToast(activity.activity.getString(R.string.fileexp_add_lan_smbExc_close));
            } else {
                activity.showToast(activity.activity.getString(R.string.fileexp_add_lan_error));
            }
        } else if (errorMsg.contains("UnknownHostException")) {
            activity.showToast(activity.activity.getString(R.string.fileexp_add_lan_UnknownHostExc));
        }
    }
}
