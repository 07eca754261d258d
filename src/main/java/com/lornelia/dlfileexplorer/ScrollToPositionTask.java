/*
 * Runnable that selects position pos in a FileLanActivity's fileGrid when it runs.
 */
package com.lornelia.dlfileexplorer;

class ScrollToPositionTask implements Runnable {
	final FileLanActivity activity;
	private final int pos;
	
	ScrollToPositionTask(FileLanActivity activity, int pos) {
		this.activity = activity;
		this.pos = pos;
	}
	
	@Override
	public void run() { 
		activity.fileGrid.setSelection(pos);
	} 
}
