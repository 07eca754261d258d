package com.lornelia.dlfileexplorer;

/**
 * Receives the path of the image chosen in LocalImageDialog.
 */
public interface ImageSelectCallback {
	void onImageSelected(String path);
}
