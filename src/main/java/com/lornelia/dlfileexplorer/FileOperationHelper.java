package com.lornelia.dlfileexplorer;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The local file operations of the explorer: the selection, the copy/cut clipboard and paste,
 * move, delete, move to the recycle bin, rename and new folder. One helper serves every view, so
 * files copied in one folder can be pasted in another; reports go to the hub set last. Paste,
 * move and the deletes run in the background and end with onFinish.
 */
public class FileOperationHelper {
	/**
	 * Set when a copy or cut was started from the operation menu, cleared when it is confirmed.
	 */
	public static boolean isFromOperation = false;

	private static FileOperationHelper instance;

	private final ArrayList<FileItem> selected = new ArrayList<FileItem>();
	private final ArrayList<FileItem> clipboard = new ArrayList<FileItem>();
	private boolean copying;
	private boolean moving;
	private FileViewCallback hub;

	private FileOperationHelper() {
	}

	public static synchronized FileOperationHelper create() {
		if (instance == null) {
			instance = new FileOperationHelper();
		}
		return instance;
	}

	public void setHub(FileViewCallback hub) {
		this.hub = hub;
	}

	public void release() {
		hub = null;
	}

	/**
	 * The list of checked files, shared with the hub.
	 */
	public ArrayList<FileItem> getSelected() {
		return selected;
	}

	public void copy(ArrayList<FileItem> files) {
		setClipboard(files);
		copying = true;
		moving = false;
	}

	public void cut(ArrayList<FileItem> files) {
		setClipboard(files);
		moving = true;
		copying = false;
	}

	public boolean isCopyState() {
		return copying && !clipboard.isEmpty();
	}

	public boolean isMoveState() {
		return moving && !clipboard.isEmpty();
	}

	/**
	 * True for a path that is on the clipboard (compared ignoring case).
	 */
	public boolean canOperate(String path) {
		synchronized (clipboard) {
			for (FileItem f : clipboard) {
				if (f.path.equalsIgnoreCase(path)) {
					return true;
				}
			}
		}
		return false;
	}

	public void reset() {
		synchronized (clipboard) {
			clipboard.clear();
		}
		copying = false;
		moving = false;
	}

	/**
	 * Copies the clipboard into path in the background. False when there is nothing to paste.
	 */
	public boolean paste(final String path) {
		if (!copying || clipboard.isEmpty() || TextUtils.isEmpty(path)) {
			return false;
		}
		final ArrayList<FileItem> files = takeClipboard();
		runAsync(new Runnable() {
			@Override
			public void run() {
				for (FileItem f : files) {
					copyFile(f, path);
				}
				changed("paste", path);
			}
		});
		return true;
	}

	/**
	 * Moves the cut files into path in the background. False when nothing is cut.
	 */
	public boolean moveTo(final String path) {
		if (!moving || clipboard.isEmpty() || TextUtils.isEmpty(path)) {
			return false;
		}
		final ArrayList<FileItem> files = takeClipboard();
		runAsync(new Runnable() {
			@Override
			public void run() {
				for (FileItem f : files) {
					moveFile(f, path);
				}
				changed("cut", path);
			}
		});
		return true;
	}

	public void moveToRecycle(ArrayList<FileItem> files) {
		final ArrayList<FileItem> list = new ArrayList<FileItem>(files);
		final String recycle = FileExplorerActivity.recyclePath;
		runAsync(new Runnable() {
			@Override
			public void run() {
				for (FileItem f : list) {
					if (moveFile(f, recycle)) {
						changed("moveToRecycle", f.path);
					}
				}
			}
		});
	}

	public void deleteFiles(ArrayList<FileItem> files) {
		final ArrayList<FileItem> list = new ArrayList<FileItem>(files);
		runAsync(new Runnable() {
			@Override
			public void run() {
				for (FileItem f : list) {
					deleteFile(new File(f.path));
				}
			}
		});
	}

	/**
	 * False when the folder exists already or cannot be made.
	 */
	public boolean createFolder(String path, String name) {
		File folder = new File(FileUtils.childPath(path, name));
		if (folder.exists()) {
			return false;
		}
		boolean made = folder.mkdirs();
		if (made) {
			changed("create", folder.getAbsolutePath());
		}
		return made;
	}

	public boolean rename(FileItem f, String newName) {
		File file = new File(f.path);
		File target = new File(file.getParentFile(), newName);
		if (target.exists()) {
			return false;
		}
		boolean isFile = file.isFile();
		boolean renamed;
		try {
			renamed = file.renameTo(target);
		} catch (SecurityException e) {
			DebugLog.log("BY", "FileOperationHelper-->rename failed: " + e);
			renamed = false;
		}
		if (renamed) {
			if (isFile) {
				changed("rename", f.path);
			}
			changed("rename", target.getAbsolutePath());
		}
		return renamed;
	}

	private void setClipboard(ArrayList<FileItem> files) {
		synchronized (clipboard) {
			clipboard.clear();
			clipboard.addAll(files);
		}
	}

	private ArrayList<FileItem> takeClipboard() {
		ArrayList<FileItem> files;
		synchronized (clipboard) {
			files = new ArrayList<FileItem>(clipboard);
			clipboard.clear();
		}
		copying = false;
		moving = false;
		return files;
	}

	private void changed(String action, String path) {
		FileViewCallback h = hub;
		if (h != null) {
			h.onFileChanged(action, path);
		}
	}

	/**
	 * Runs the work on a background thread, one operation at a time, then reports onFinish.
	 */
	private void runAsync(final Runnable work) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				synchronized (FileOperationHelper.this) {
					work.run();
				}
				FileViewCallback h = hub;
				if (h != null) {
					h.onFinish();
				}
				return null;
			}
		}.execute();
	}

	/**
	 * Copies a file or a whole folder into dir. A folder whose name is taken gets " 1", " 2" ...
	 * appended; a file replaces one of the same name.
	 */
	void copyFile(FileItem f, String dir) {
		copyItem(f, dir);
	}

	private boolean copyItem(FileItem f, String dir) {
		File src = new File(f.path);
		if (src.isDirectory()) {
			String target = FileUtils.childPath(dir, f.name);
			int suffix = 1;
			while (new File(target).exists()) {
				target = FileUtils.childPath(dir, f.name + " " + suffix);
				suffix++;
			}
			if (!new File(target).mkdirs()) {
				return false;
			}
			File[] children = src.listFiles();
			boolean ok = children != null;
			if (children != null) {
				for (File child : children) {
					FileItem item = FileUtils.getFileInfo(child, null, true);
					if (item != null) {
						ok &= copyItem(item, target);
					}
				}
			}
			return ok;
		} else {
			File dst = new File(FileUtils.childPath(dir, f.name));
			return dst.getAbsoluteFile().equals(src.getAbsoluteFile()) || copyStream(src, dst);
		}
	}

	private static boolean copyStream(File src, File dst) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);
			byte[] buffer = new byte[64 * 1024];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			DebugLog.log("BY", "FileOperationHelper-->copy failed: " + e);
			return false;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Moves by renaming; across volumes, where renaming fails, the file is copied and the source
	 * deleted.
	 */
	boolean moveFile(FileItem f, String dir) {
		File src = new File(f.path);
		File dst = new File(FileUtils.childPath(dir, f.name));
		if (src.equals(dst)) {
			return false;
		}
		try {
			if (src.renameTo(dst)) {
				return true;
			}
		} catch (SecurityException e) {
			DebugLog.log("BY", "FileOperationHelper-->move failed: " + e);
			return false;
		}
		if (!copyItem(f, dir)) {
			return false;
		}
		deleteFile(src);
		return true;
	}

	/**
	 * Deletes a file, or a folder with everything in it, reporting each deleted path.
	 */
	void deleteFile(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFile(child);
				}
			}
		}
		if (file.delete()) {
			changed("delete", file.getAbsolutePath());
		}
	}
}
