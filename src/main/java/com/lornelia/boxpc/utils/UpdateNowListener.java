/*
 * Button handler for the update prompt. It opens the download progress dialog for the updater's
 * URL, and that call also starts the download thread.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.widget.dialog.CommonDialog.OneBtnListener;

class UpdateNowListener implements OneBtnListener {
	final AppUpdater updater;
	private final Context context;

	UpdateNowListener(AppUpdater appUpdater, Context context) {
		this.updater = appUpdater;
		this.context = context;
	}

	public void oneBtnClicked() {
		this.updater.showDownloadDialog(this.updater.downloadUrl,this.context);
	}
}
