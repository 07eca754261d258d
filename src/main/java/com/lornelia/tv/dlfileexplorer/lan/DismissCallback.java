/*
 * Cancel hook for a download's progress dialog: it drops the task's dialog reference and
 * interrupts the task if it is not already cancelled.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import com.lornelia.tv.dlfileexplorer.widget.CancelCallback;

 class DismissCallback implements CancelCallback {

	final SmbDownloadTask task;

	DismissCallback(SmbDownloadTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onCancel() {

		if (task.progressDialog != null) {
			task.progressDialog = null;
		}
		if(!task.isCancelled()){
			task.cancel(true);
		}
	}

}
