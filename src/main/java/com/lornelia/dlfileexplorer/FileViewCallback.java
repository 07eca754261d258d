package com.lornelia.dlfileexplorer;

/**
 * How FileOperationHelper reports back to the hub that started an operation.
 */
public interface FileViewCallback {

	/**
	 * A file was changed by an operation: action is "delete", "moveToRecycle", "rename",
	 * "paste" or "cut", path the file or folder concerned.
	 */
	void onFileChanged(String action, String path);

	/**
	 * An asynchronous operation (paste, move, delete, move to the recycle bin) has finished.
	 */
	void onFinish();

	void release();
}
