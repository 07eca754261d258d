/*
 * Receives the result of adding a LAN device. A found device is appended to the activity's list,
 * shown and saved to preferences; an error message is turned into a localized toast by matching
 * exception names in its text.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.lan.SmbListListener;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

class LanAddListener implements SmbListListener {
    final FileExplorerActivity activity;

    LanAddListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceSelected(FileItem device) {
        activity.lanInfos.add(device);
        DebugLog.log("BY", "FileExplorerActivity-->lanInfo.size111 = " + activity.lanInfos.size());
        activity.lanDeviceAdapter.notifyDataSetChanged();
        // Saves the whole list each time, so the stored devices always match what is on screen.
        LanPrefs.saveDevices(activity.context, activity.lanInfos);
    }

    @Override
    public void onError(String msg) {
        // Matched as substrings of the message text, so "SmbException" is tested before its detail
        // phrases. A message matching none of the three exception names shows no toast.
        if (msg.contains("MalformedURLException")) {
            activity.showToast(activity.context.getString(R.string.fileexp_add_lan_MalformedURLExc));
        } else if (msg.contains("SmbException")) {
            if (msg.contains("unknown user name or bad password")) {
                activity.showToast(activity.context.getString(R.string.fileexp_add_lan_SmbExc));
            } else if (msg.contains("Failed to connect")) {
                activity.showToast(activity.context.getString(R.string.fileexp_add_lan_smbExc_close));
            } else {
                activity.showToast(activity.context.getString(R.string.fileexp_add_lan_error));
            }
        } else if (msg.contains("UnknownHostException")) {
            activity.showToast(activity.context.getString(R.string.fileexp_add_lan_UnknownHostExc));
        }
    }

    /**
     * Left empty: adding a device needs no listing result.
     */
    @Override
    public void onFilesListed(jcifs.smb.SmbFile[] smbFiles) {
    }

}
