/*
 * Frees the popup's bitmap on dismiss unless it is null or already recycled, then always fires the
 * popup's completion callback.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.widget.PopupWindow;

class BitmapRecycleListener implements PopupWindow.OnDismissListener {
	final ImagePopupWindow owner;
	
	BitmapRecycleListener(ImagePopupWindow popup) {
		owner = popup;
	}

	@Override
	public void onDismiss() {
		if (owner.bitmap != null && !owner.bitmap.isRecycled()) {
			owner.bitmap.recycle();
			System.gc();
		}
		owner.completionCallback.onComplete();
	}
}
