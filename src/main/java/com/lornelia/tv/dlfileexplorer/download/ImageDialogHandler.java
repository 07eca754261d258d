/*
 * Hides the dialog's loading overlay on message 0, which the polling task posts once the image has
 * a drawable or the dialog is gone.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ImageDialogHandler extends Handler {
	final ImageDialog owner;
	
	ImageDialogHandler(ImageDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.loadingLayout.setVisibility(View.GONE);
			DebugLog.log("Pan", "setVisibility");
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}
}
