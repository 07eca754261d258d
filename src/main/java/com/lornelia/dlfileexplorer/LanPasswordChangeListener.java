/*
 * Receives the result of listing a share with new credentials from the password dialog. On success
 * it shows the files, closes the dialog, and records the IP, user and password on the
 * FileLanActivity. It then writes the credentials into the matching entry of the activity's
 * sharedFileList and saves the whole list through LanStore. On failure it reports a LAN error
 * tagged fromChangeAuth.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.LanStore;
import com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog;

class LanPasswordChangeListener implements RemoteListCallback {
	final ChangeLanPwdListener listener;
	private final String ip;
	private final String path;
	private final ChangeLanPwdDialog dialog;
	private final String user;
	private final String password;
	
	LanPasswordChangeListener(ChangeLanPwdListener listener, String ip, String path, ChangeLanPwdDialog dialog, String user, String password) {
		this.listener = listener;
		this.ip = ip;
		this.path = path;
		this.dialog = dialog;
		this.user = user;
		this.password = password;
	}
	
	@Override
	public void onDeviceFound(LanUser device) {}
	
	@Override
	public void onError(String message) { 
		DebugLog.log("BY", "FileLanActivity-->showChangeLanPwdDlg...onException...");
		listener.activity.showLanError(message, "fromChangeAuth");
	} 
	
	@Override
	public void onFilesListed(jcifs.smb.SmbFile[] files) { 
		DebugLog.log("BY", "FileLanActivity-->showChangeLanPwdDlg...onOpenFolderFinish...ip = " + ip);
		// refreshEntries receives the path value this listener was built with, and true.
		listener.activity.refreshEntries(path, files, true);
		dialog.dismiss();
		listener.activity.userIp = ip;
		listener.activity.userName = user;
		listener.activity.userPwd = password;
		// The list is saved even when no entry matches the IP.
		LanUser lanItem = FileUtils.findByIp(listener.activity.sharedFileList, ip);
		if(lanItem != null){
			lanItem.setUserName(user);
			lanItem.setPassword(password);
		}
		LanStore.saveLanUsers(listener.activity.activity, listener.activity.sharedFileList);
	} 
	
}
