/*
 * On dismiss, clears the showing flag so the polling loops stop, and empties the image view.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.widget.PopupWindow;

class ImagePopupDismissListener implements PopupWindow.OnDismissListener {
	final ImagePopupWindow owner;
	
	ImagePopupDismissListener(ImagePopupWindow popup) {
		this.owner = popup;
	}

	@Override
	public void onDismiss() {
		owner.showing = false;
		owner.imageView.setImageBitmap(null);
	}
}
