package com.lornelia.dlfileexplorer;

/**
 * Scroll position saved for one browsed path.
 */
class PathPosition {
	final FileLanActivity activity;
	String tmpPath;
	int position;
	
	PathPosition(FileLanActivity activity, String path, int pos) {
		this.activity = activity;
		tmpPath = path;
		position = pos;
	}
}
