package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.model.FileItem;

import java.util.ArrayList;

/**
 * Receives the checked files when a selection is confirmed.
 */
public interface SelectionHandler {
	void apply(ArrayList<FileItem> files);
}
