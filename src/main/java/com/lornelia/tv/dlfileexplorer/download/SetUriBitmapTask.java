/*
 * Posted to the image view to scale the popup's decoded bitmap and show it.
 */
package com.lornelia.tv.dlfileexplorer.download;

class SetUriBitmapTask implements Runnable {
	final UriLoadTask task;
	
	SetUriBitmapTask(UriLoadTask u) {
		task = u;
	}
	
	@Override
	public void run() {
		task.owner.imageView.setImageBitmap(task.owner.scaleBitmap(task.owner.bitmap));
	}
}
