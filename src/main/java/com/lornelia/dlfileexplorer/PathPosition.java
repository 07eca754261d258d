package com.lornelia.dlfileexplorer;

import android.app.Fragment;

/**
 * Scroll position saved for one browsed path, by FileViewActivity or FileLanActivity.
 */
class PathPosition {
	final Fragment activity;
	String path;
	int position;
	
	PathPosition(Fragment activity, String path, int pos) {
		this.activity = activity;
		this.path = path;
		position = pos;
	}
}
