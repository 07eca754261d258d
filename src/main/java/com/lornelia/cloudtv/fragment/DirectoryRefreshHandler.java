/*
 * Reloads the fragment's head portrait when a what 9 message arrives with arg1 equal to 100; any
 * other message or arg1 value does nothing beyond the base Handler call.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;

class DirectoryRefreshHandler extends Handler{
	final FileDirectoryFragment fragment;
	
	DirectoryRefreshHandler(FileDirectoryFragment fileDirectoryFragment){
		this.fragment = fileDirectoryFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 9:
			if (msg.arg1 == 100){
				fragment.loadHeadPortrait();
			}
			break;
		}
	}
}
