/*
 * Every 500 ms while the image view is empty and the popup is showing, decodes the path again and
 * posts a display step; once either condition fails, sends message 1 to hide the progress bar.
 */
package com.lornelia.tv.dlfileexplorer.download;

class WaitForUrlImageTask implements Runnable {
	final ImagePopupWindow owner;
	private final String url;
	
	WaitForUrlImageTask(ImagePopupWindow popup, String url) {
		this.owner = popup;
		this.url = url;
	}

	@Override
	public void run() {
		while (owner.imageView.getDrawable() == null && owner.showing) {
			try {
				DebugLog.log("Pan", "sleep");
				Thread.sleep(500);
				owner.bitmap = owner.decodeBitmap(url);
				owner.imageView.post(new SetWaitedBitmapTask(this));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		DebugLog.log("Pan", "sendEmptyMessage");
		owner.handler.sendEmptyMessage(1);
	}
}
