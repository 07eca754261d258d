/*
 * Handles taps on the LAN device list. The slot after the last saved device opens the add dialog;
 * any other position opens that device's share in a new FileLanActivity fragment. The fragment
 * receives the remote path, IP and auth flag as arguments, plus user name and password when the
 * device needs authentication. Before the swap, the static library, net and home flags are cleared
 * and the category panel is hidden.
 */
package com.lornelia.dlfileexplorer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;

class LanItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    LanItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DebugLog.log("BY", "FileExplorActivity-->item click--position = " + position);
        // Position equals lanUsers.size() only for the extra entry after the devices, for example
        // index 3 with three devices.
        if (position == activity.lanUsers.size()) {
            DebugLog.log("BY", "FileExplorActivity-->item click--showAddLanDialg  ");
            activity.showAddLanDialog();
            return;
        }
        LanUser lanUser = activity.lanUsers.get(position);
        FileExplorerActivity.libraryMode = false;
        FileExplorerActivity.netVisible = false;
        FileExplorerActivity.homeVisible = false;
        activity.setCategoryShown(false);
        activity.lanFragment = new FileLanActivity(activity.screenView, activity.lanUsers, activity);
        Bundle args = new Bundle();
        args.putString("startPath", lanUser.getRemotePath());
        args.putString("userIp", lanUser.getIp());
        args.putBoolean("needAuth", lanUser.isNeedAuth());
        if (lanUser.isNeedAuth()) {
            args.putString("userName", lanUser.getUserName());
            args.putString("userPwd", lanUser.getPassword());
        }
        activity.lanFragment.setArguments(args);
        activity.currentFragmentTag = "fileLanActivity";
        activity.fm.beginTransaction().replace(R.id.fileexp_id_fragment, activity.lanFragment).commit();
        // commit() is asynchronous, so the fragment may not be attached yet when lanShown is set
        // and updateBackButton runs.
        FileExplorerActivity.lanShown = true;
        activity.updateBackButton();
    }
}
