/*
 * Handles what 8, which carries the raw file-list reply for the fragment. A non-empty reply is
 * parsed into the fragment's fileList, followed by fixed entries for the user's Videos, Pictures,
 * Documents and Music folders and a my-downloads entry, and the whole list is saved. An empty
 * reply instead shows a bad-network error or a server-busy error, depending on network state. In
 * every case the first item is opened afterwards.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.HashMap;
import java.util.Map;

class DirectoryListHandler extends Handler {
	final FileDirectoryFragment fragment;
	
	DirectoryListHandler(FileDirectoryFragment fileDirectoryFragment){
		this.fragment = fileDirectoryFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 8:
			String result = (String) msg.obj;

			Map<String, Object> videosMap;
			Map<String, Object> tmpMap;
			// An empty string marks a failed request, and in that case the existing fileList is
			// left untouched.
			if (!result.equals("")) {
				// Cleared before parsing so each load holds the server entries and the fixed
				// folder entries once.
				fragment.fileList.clear();
				DialogUtils.parseFileList(fragment.fileList, result, true, fragment.activity);
				videosMap = new HashMap<String, Object>();
				videosMap.put("filename", fragment.getResources().getString(R.string.file_list_screen_videos));
				// Folder paths follow VMDIR/name/C/Users/name/folder; for user name u1 this entry
				// points at VMDIR/u1/C/Users/u1/Videos.
				videosMap.put("fileinputdir", (new StringBuilder("VMDIR/")).append(fragment.userName).append("/C/Users/")
						.append(fragment.userName).append("/Videos").toString());
				// Each folder entry carries action 3 and its own filetype code: 2 here, then 3, 4
				// and 1 for the entries below.
				videosMap.put("action", "3");
				videosMap.put("filetype", "2");
				videosMap.put("filesize", "");
				videosMap.put("first", "first");
				fragment.fileList.add(videosMap);
				tmpMap = new HashMap<String, Object>();
				tmpMap.put("filename", fragment.getResources().getString(R.string.file_list_screen_imgs));
				tmpMap.put("fileinputdir", (new StringBuilder("VMDIR/")).append(fragment.userName).append("/C/Users/")
						.append(fragment.userName).append("/Pictures").toString());
				tmpMap.put("action", "3");
				tmpMap.put("filetype", "3");
				tmpMap.put("filetime", "");
				tmpMap.put("filesize", "");
				videosMap.put("first", "first");
				fragment.fileList.add(tmpMap);
				tmpMap = new HashMap<String, Object>();
				tmpMap.put("filename", fragment.getResources().getString(R.string.file_list_screen_docs));
				tmpMap.put("fileinputdir", (new StringBuilder("VMDIR/")).append(fragment.userName).append("/C/Users/")
						.append(fragment.userName).append("/Documents").toString());
				tmpMap.put("action", "3");
				tmpMap.put("filetype", "4");
				tmpMap.put("filesize", "");
				videosMap.put("first", "first");
				fragment.fileList.add(tmpMap);
				tmpMap = new HashMap<String, Object>();
				tmpMap.put("filename", fragment.getResources().getString(R.string.file_list_screen_musics));
				tmpMap.put("fileinputdir", (new StringBuilder("VMDIR/")).append(fragment.userName).append("/C/Users/")
						.append(fragment.userName).append("/Music").toString());
				tmpMap.put("action", "3");
				tmpMap.put("filetype", "1");
				tmpMap.put("filetime", "");
				tmpMap.put("filesize", "");
				videosMap.put("first", "first");
				fragment.fileList.add(tmpMap);
				tmpMap = new HashMap<String, Object>();
				// The downloads entry has no action and an empty path, and is marked instead by
				// first set to mydownload.
				tmpMap.put("filename", fragment.getResources().getString(R.string.cloudtv_my_downloads));
				tmpMap.put("fileinputdir", "");
				tmpMap.put("filetype", "0");
				tmpMap.put("first", "mydownload");
				fragment.fileList.add(tmpMap);
				// Persists the combined list, with the fixed entries included, under the
				// fragment's rootDir.
				PrefsStore.saveFileInfos(fragment.fileList, fragment.activity, fragment.rootDir);
			} else {
				// With no network the bad-network error is shown and openItem runs here, because
				// the break skips the shared call below.
				if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
					DialogUtils.showErrorDialog(fragment.activity, fragment.getString(R.string.dlg_error_bad_network));
					fragment.openItem(0);
					break;
				}
				DialogUtils.showErrorDialog(fragment.activity, fragment.activity.getResources().getString(R.string.dlg_error_server_busy));
			}
			// Reached after a successful load and after the server-busy error.
			fragment.openItem(0);
			break;
		}
	}
}
