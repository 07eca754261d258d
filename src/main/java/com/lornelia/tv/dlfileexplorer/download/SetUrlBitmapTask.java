/*
 * Posted by the file-path loader to scale the popup's decoded bitmap and display it.
 */
package com.lornelia.tv.dlfileexplorer.download;

class SetUrlBitmapTask implements Runnable {
	final UrlLoadTask task;
	
	SetUrlBitmapTask(UrlLoadTask u) {
		task = u;
	}
	
	@Override
	public void run() {
		task.owner.imageView.setImageBitmap(task.owner.scaleBitmap(task.owner.bitmap));
	}
}
