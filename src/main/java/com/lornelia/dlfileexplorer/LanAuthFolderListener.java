/*
 * Folder-listing callback: errors show a LAN error tagged fromOpenFolder, listed files go to
 * refreshEntries with the stored IP and true, and found devices are ignored.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.model.LanUser;

class LanAuthFolderListener implements RemoteListCallback {
	final FileLanActivity activity;
	private final String ip;
	
	LanAuthFolderListener(FileLanActivity activity, String ip) {
		this.activity = activity;
		this.ip = ip;
	}
	
	@Override
	public void onDeviceFound(LanUser device) {}
	
	@Override
	public void onError(String message) { 
		activity.showLanError(message, "fromOpenFolder");
	} 
	
	@Override
	public void onFilesListed(jcifs.smb.SmbFile[] files) { 
		activity.refreshEntries(ip, files, true);
	} 
	
}
