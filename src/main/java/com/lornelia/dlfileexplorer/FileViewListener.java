package com.lornelia.dlfileexplorer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lornelia.dlfileexplorer.model.FileItem;

/**
 * What FileViewInteractionHub needs from the view that shows its file list: the explorer window
 * (category lists) or FileViewActivity (a folder).
 */
public interface FileViewListener {

	View findView(int id);

	Context getContext();

	void runOnUi(Runnable runnable);

	void startActivity(Intent intent);

	FileIconLoader getFileIconHelper();

	/**
	 * Shows the files of path, sorted by state; false when the path cannot be listed.
	 */
	boolean refreshFileList(String path, FileListState state);

	void addFile(FileItem file);

	/**
	 * Called by goUpLevel; true means the view handled the step itself.
	 */
	boolean canSelect(int position);

	FileItem getFile(int position);

	/**
	 * Redraws the list after items changed in place.
	 */
	void notifyAdapter();

	/**
	 * Hands a file back to the caller in pick mode.
	 */
	void returnPickedFile(FileItem file);
}
