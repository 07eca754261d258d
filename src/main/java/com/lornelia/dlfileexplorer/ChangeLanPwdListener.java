/*
 * Turns the password dialog's answer into a share listing. Without credentials it starts an
 * SmbListTask in noAuth mode that reports to LanPasswordSaveListener. With credentials it starts
 * one in needAuth mode, passing the password and the activity's userName in the domain slot, and
 * it reports to LanPasswordChangeListener.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.lan.SmbListTask;
import com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog;
import com.lornelia.dlfileexplorer.widget.LanCredentialListener;

class ChangeLanPwdListener implements LanCredentialListener {
	final FileLanActivity activity;
	private final ChangeLanPwdDialog dialog;
	
	ChangeLanPwdListener(FileLanActivity activity, ChangeLanPwdDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCredentials(String path, String ip) { 
		new SmbListTask(activity.activity, path, new LanPasswordSaveListener(this, path, ip, dialog), "clickLanFile").execute(new String[] {ip,"noAuth"});
	} 
	
	@Override
	public void onCredentialsAndPath(String user, String password, String path, String ip) { 
		String domain = activity.userName; 
		new SmbListTask(activity.activity, path, domain, password, new LanPasswordChangeListener(this, path,ip,  dialog, user,password),"clickLanFile").execute(new String[] {ip,"needAuth"});
	} 
}
