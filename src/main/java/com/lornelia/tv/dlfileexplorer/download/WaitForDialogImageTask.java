/*
 * Polls every 500 ms until the dialog's image view has a drawable or the dialog is no longer
 * showing, then sends message 0 to hide the loading overlay.
 */
package com.lornelia.tv.dlfileexplorer.download;

class WaitForDialogImageTask implements Runnable {
	final ImageDialog owner;
	
	WaitForDialogImageTask(ImageDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public void run() {
		while (owner.imageView.getDrawable()==null && owner.isShowing()) {
            try {
            	DebugLog.log("Pan", "sleep");
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
		DebugLog.log("Pan", "sendEmptyMessage");
		owner.handler.sendEmptyMessage(0);
	}
}
