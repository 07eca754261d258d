/*
 * Cancels its SmbDownloadTask, with thread interrupt, when the dialog reports cancel, first
 * clearing the task's dialog reference so onProgressUpdate skips the dialog.
 */
package com.lornelia.dlfileexplorer.lan;

import com.lornelia.dlfileexplorer.widget.OpenRemoteCallback;

class DownloadCancelListener implements OpenRemoteCallback {
	final SmbDownloadTask task;

	DownloadCancelListener(SmbDownloadTask smbDownloadtask) {
		this.task = smbDownloadtask;
	}

	@Override
	public void onCancel() {
		if (task.progressDialog != null) {
			task.progressDialog = null;
		}
		if (!(task.isCancelled())) {
			task.cancel(true);
		}
	}
}
