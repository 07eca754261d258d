/*
 * Download callback for a LAN file: the downloaded local path is opened through FileIntentUtil,
 * and errors show a LAN error tagged fromOpenFile.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.DownloadCallback;
import com.lornelia.dlfileexplorer.util.FileIntentUtil;

class LanOpenListener implements DownloadCallback {
	final FileLanActivity activity;
	
	LanOpenListener(FileLanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(String message) { 
		activity.showLanError(message, "fromOpenFile");
	} 
	
	@Override
	public void onSuccess(String filePath) { 
		FileIntentUtil.openFile(activity.activity, filePath);
	} 
}
