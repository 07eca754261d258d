package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

/**
 * Fetches the file list for userName and hands the raw reply to DirectoryListHandler as what 8.
 */
class FileListLoader implements Runnable {
	final FileDirectoryFragment fragment;
	
	FileListLoader(FileDirectoryFragment fileDirectoryFragment){
		this.fragment = fileDirectoryFragment;
	}

	public void run() {
		String value = DialogUtils.requestFileList(fragment.activity, "", fragment.userName);
		// If the handler is null the result is dropped.
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.obj = value;
			msg.what = 8;
			fragment.handler.sendMessage(msg);
		}
	}

}
