package com.lornelia.tv.dlfileexplorer.lan;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

import jcifs.d.bf;

/**
 * Results of SmbListTask, delivered from its onPostExecute.
 */
public interface SmbListListener {
	void onDeviceSelected(FileItem device);
	void onFilesListed(bf[] smbFiles);
	void onError(String error);

}
