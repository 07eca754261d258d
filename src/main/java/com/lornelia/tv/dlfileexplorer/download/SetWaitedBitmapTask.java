/*
 * Posted on each polling pass of the path waiter to scale and display the bitmap it just decoded.
 */
package com.lornelia.tv.dlfileexplorer.download;

class SetWaitedBitmapTask implements Runnable {
	final WaitForUrlImageTask task;
	
	SetWaitedBitmapTask(WaitForUrlImageTask w) {
		task = w;
	}
	
	@Override
	public void run() {
		task.owner.imageView.setImageBitmap(task.owner.scaleBitmap(task.owner.bitmap));
	}
}
