/*
 * Shows the progress bar, decodes the file path into the popup's bitmap, then posts the display
 * step even when decoding gave null.
 */
package com.lornelia.tv.dlfileexplorer.download;

class UrlLoadTask implements Runnable {
	final ImagePopupWindow owner;
	private final String url;
	
	UrlLoadTask(ImagePopupWindow popup, String url) {
		this.owner = popup;
		this.url = url;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(0);
		DebugLog.log("Pan", "url=" + url);
		owner.bitmap = owner.decodeBitmap(url);
		owner.imageView.post(new SetUrlBitmapTask(this));
	}
}
