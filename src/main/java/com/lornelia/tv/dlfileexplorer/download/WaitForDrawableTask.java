/*
 * Polls every 500 ms until the popup's image view has a drawable or showing is false, then sends
 * message 1 to hide the progress bar.
 */
package com.lornelia.tv.dlfileexplorer.download;

class WaitForDrawableTask implements Runnable {
	final ImagePopupWindow owner;
	
	WaitForDrawableTask(ImagePopupWindow popup) {
		this.owner = popup;
	}

	@Override
	public void run() {
		while (owner.imageView.getDrawable()==null && owner.showing) {
        	try {
        		DebugLog.log("Pan", "sleep");
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
		DebugLog.log("Pan", "sendEmptyMessage");
		owner.handler.sendEmptyMessage(1);
	}
}
