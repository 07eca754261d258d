/*
 * Callback that receives a selected path as a string.
 */
package com.lornelia.tv.dlfileexplorer;

public interface PathCallback
{
	void onPathSelected(String path);
}
