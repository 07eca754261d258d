/*
 * Receives a transfer's size, percentage progress, and final success or error.
 */
package com.lornelia.tv.dlfileexplorer.lan;

public interface TransferCallback {
	public void onProgress(int progress);
	public void onSuccess(String filename);
	public void onError(String msg);
	public void onFileSize(long lfileSize);
}
