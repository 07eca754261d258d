/*
 * Reports a download's result: the saved local path or an error text.
 */
package com.lornelia.dlfileexplorer.lan;

public interface DownloadCallback{
	void onSuccess(String path);
	void onError(String errorStr);
}
