/*
 * Toggles the popup's progress bar: load tasks send 0 to show it, and wait tasks send 1 to hide it
 * once a drawable appears or the popup closes.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ImagePopupHandler extends Handler {
	final ImagePopupWindow owner;
	
	ImagePopupHandler(ImagePopupWindow popup) {
		this.owner = popup;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.progressBar.setVisibility(View.VISIBLE);
			DebugLog.log("Pan", "setVisibility");
			break;
		case 1:
			owner.progressBar.setVisibility(View.GONE);
			DebugLog.log("Pan", "setVisibility");
			break;

		default:
			break;
		}

		super.handleMessage(msg);
	}
}
