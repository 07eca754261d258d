package com.lornelia.dlfileexplorer.lan;

import com.lornelia.dlfileexplorer.model.LanUser;

import jcifs.d.bb;

public interface RemoteListCallback{
	public void onDeviceFound(LanUser lanDevice);
	public void onFilesListed(bb[] files);
	public void onError(String errorStr);
}
