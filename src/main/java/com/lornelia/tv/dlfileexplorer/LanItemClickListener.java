/*
 * Click handler for the LAN device list. The trailing entry after the last device opens the
 * add-device dialog; any other entry builds a new LAN browser fragment from that device's stored
 * fields and swaps it into the activity's fragment container.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

class LanItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    LanItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        DebugLog.log("BY", "FileExplorActivity-->item click--position = " + position);
        // The adapter shows one more row than lanInfos holds; a click on the index equal to the
        // size is that extra row.
        if (position == activity.lanInfos.size()) {
            DebugLog.log("BY", "FileExplorActivity-->item click--showAddLanDialg  ");
            activity.showAddLanDialog();
        }  else {
            FileItem fileItem = activity.lanInfos.get(position);
            activity.isTopLevel = false;
            activity.isMyNet = false;
            activity.isMyPc = false;
            activity.setListVisible(false);
            // A new fragment is made on each click and replaces the one shown, so browsing always
            // starts fresh at the device's start path.
            activity.fileLanActivity = new FileLanActivity(activity.rootView, activity.lanInfos,
                    activity);
            Bundle args = new Bundle();
            args.putString("startPath", fileItem.getUrl());
            // The device item stores its host in the file name, and when isChecked is true, the
            // user name in message and the password in title.
            args.putString("userIp", fileItem.getFileName());
            args.putBoolean("needAuth", fileItem.isChecked());
            // Credentials are passed only when the device needs authentication, so the fragment
            // finds no user name or password otherwise.
            if (fileItem.isChecked()) {
                args.putString("userName", fileItem.getMessage());
                args.putString("userPwd", fileItem.getTitle());
            }
            activity.fileLanActivity.setArguments(args);
            // currentViewTag and isLanView let the activity's title and back handling know the LAN
            // browser is on screen.
            activity.currentViewTag = "fileLanActivity";
            activity.fragmentManager.beginTransaction()
                    .replace(R.id.fileexp_id_fragment, activity.fileLanActivity).commit();
            activity.isLanView = true;
            activity.updateTitleBack();
        }
    }
}
