/*
 * Receives SmbListTask results: a reachable device, listed SMB files, or an error text.
 */
package com.lornelia.dlfileexplorer.lan;

import com.lornelia.dlfileexplorer.model.LanUser;

import jcifs.smb.SmbFile;

public interface RemoteListCallback{
	public void onDeviceFound(LanUser lanDevice);
	public void onFilesListed(SmbFile[] files);
	public void onError(String errorStr);
}
