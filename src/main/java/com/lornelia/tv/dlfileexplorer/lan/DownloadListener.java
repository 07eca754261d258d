/*
 * Receives SmbDownloadTask's outcome: the saved local path, or the failure text.
 */
package com.lornelia.tv.dlfileexplorer.lan;

public interface DownloadListener {

	public abstract void onDownloaded(String result);

	public abstract void onFailed(String error);

}
