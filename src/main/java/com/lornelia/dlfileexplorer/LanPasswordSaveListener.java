/*
 * Receives the result of listing a share without credentials from the password dialog. On success
 * it shows the files, closes the dialog, records the IP and clears needAuth on the
 * FileLanActivity. It then loads the stored device list, blanks the matching entry's user name and
 * password, marks it as needing no auth and saves the list. Errors are reported with the
 * fromChangeAuth tag.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.RemoteListCallback;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.LanStore;
import com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog;

import java.util.List;

class LanPasswordSaveListener implements RemoteListCallback {
	final ChangeLanPwdListener listener;
	private final String ip;
	private final String path;
	private final ChangeLanPwdDialog dialog;
	
	LanPasswordSaveListener(ChangeLanPwdListener listener, String ip, String path, ChangeLanPwdDialog dialog) {
		this.listener = listener;
		this.ip = ip;
		this.path = path;
		this.dialog = dialog;
	}
	
	@Override
	public void onDeviceFound(LanUser device) {}
	
	@Override
	public void onError(String message) {
		listener.activity.showLanError(message, "fromChangeAuth");
	}
	
	@Override
	public void onFilesListed(jcifs.smb.SmbFile[] files) { 
		DebugLog.log("BY", "FileLanActivity-->showChangeLanPwdDlg...onOpenFolderFinish...ip = " + ip);
		listener.activity.refreshEntries(path, files, true);
		dialog.dismiss();
		listener.activity.userIp = ip;
		listener.activity.needAuth = false;
		// Works on a list loaded from LanStore rather than on the activity's sharedFileList.
		List<LanUser> sharedFileList = LanStore.loadLanUsers(listener.activity.activity);
		LanUser lanUser = FileUtils.findByIp(sharedFileList, ip);
		if(lanUser != null){
			lanUser.setUserName("");
			lanUser.setPassword("");
			lanUser.setNeedAuth(false);
		}
		LanStore.saveLanUsers(listener.activity.activity, sharedFileList);
	} 
}
