/*
 * Receives SmbListTask's outcome: a confirmed device, a folder listing, or error text.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

import jcifs.smb.SmbFile;

public interface SmbListListener {
	void onDeviceSelected(FileItem device);
	void onFilesListed(SmbFile[] smbFiles);
	void onError(String error);

}
