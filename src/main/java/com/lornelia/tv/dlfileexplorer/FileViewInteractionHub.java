/*
 * Coordinates what the user does on the file grid. It attaches the touch, click, long-press and
 * context-menu handlers to the grid, tracks the current directory and a selection list, and turns
 * menu actions into calls on the FileOperationHelper obtained from getInstance. Navigation changes
 * currentPath, and refreshFileList then clears the selection and asks the view listener to reload
 * that path with the sorter. Copy, move, rename, delete, send and properties all take their
 * targets from getCurrentFiles, which reads the helper's clipboard list. setFileViewListener must
 * run before init, because init reaches the grid and context through that listener. bindHub
 * registers a hub with the helper as its FileOperationListener.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileIntentUtil;
import com.lornelia.tv.dlfileexplorer.download.FileOperationPopup;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.ScanState;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.LongClickMenuPopup;
import com.lornelia.tv.dlfileexplorer.widget.PropertiesDialog;
import com.lornelia.tv.dlfileexplorer.widget.RenameDialog;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;

/**
 * Implements the FileOperationListener callbacks, onFinished and onClipboardAction, so the
 * operation helper can report back once bindHub has registered a hub.
 */
@SuppressLint("NewApi")
public class FileViewInteractionHub implements FileOperationListener {
	Context context;
	/**
	 * Files the user has marked. init fills it from the helper's getClipboardFiles, so it stays
	 * null until init runs, and every method that calls size() on it needs init first.
	 */
	public ArrayList<FileInfo> selectedFiles;
	private GridView fileGrid;
	private ExplorerMode viewMode;
	public FileExplorerActivity activity;
	private FileCategoryHelper settings;
	private String rootPath;
	private FileOperationPopup lanHelper;
	private ResultCallback selectionCallback;
	/**
	 * Scratch rectangle for getChildIndexAt, created on first use and reused on every later call.
	 */
	private Rect hitRect;
	/**
	 * Both popups are built once and cached. Their variant (4 or 1 for the list popup, 3 or 2 for
	 * the file popup) is chosen from the path at creation. Only filePopup is reset, by
	 * updateMenuState.
	 */
	private LongClickMenuPopup listPopup, filePopup;
	FileViewInterface fileViewListener;
	FileOperationHelper fileOperator;
	private FileSorter sortHelper = new FileSorter();
	/**
	 * A value of -1 means there is no current item, as read by selectCurrentItem and
	 * onOperationRename.
	 */
	private int selectedPosition;
	/**
	 * Down and up pointer positions and times, in the form isTapGesture takes them.
	 */
	float downX, downY, upX, upY;
	long downTime = 0, upTime = 0;

	private String pendingPath = "";

	/**
	 * Only obtains the operation helper and the category settings. Context, grid and selection are
	 * not ready until setFileViewListener and init have run.
	 */
	public FileViewInteractionHub(FileCategoryHelper helper) {
		fileOperator = FileOperationHelper.getInstance();
		settings = helper;
	}

	private void initView() {
		setupFileListView();
	}

	/**
	 * Decides from the first current file only. An empty list is not root, and a first path under
	 * sdcardPath is not root; anything else counts as root level. showDeleteDialog relies on this
	 * to offer permanent deletion only.
	 */
	private boolean isAtRootLevel() {
		ArrayList<FileInfo> infoArray = getCurrentFiles();
		if (infoArray.size() == 0)
			return false;
		if (infoArray.get(0).path.startsWith(FileExplorerActivity.sdcardPath))
			return false;
		return true;
	}

	/**
	 * Each handler receives this hub so it can call back into it. The context-menu listener is the
	 * one built when the field was initialised.
	 */
	private void setupFileListView() {
		DebugLog.log("BY", "FileViewInteractionHub-->setupFileListView()");
		fileGrid = (GridView) fileViewListener.getItemView(R.id.fileexp_fileList);
		fileGrid.setOnCreateContextMenuListener(contextMenuListener);
		fileGrid.setOnItemClickListener(new ItemClickHandler(this));
		fileGrid.setOnItemLongClickListener(new ItemLongClickHandler(this));
		fileGrid.setOnGenericMotionListener(new GenericMotionHandler(this));
		fileGrid.setOnTouchListener(new TouchHandler(this));
	}

	/**
	 * Set by showDeleteDialog: false when the dialog offers only permanent deletion, true when
	 * moving to the recycle bin is the default.
	 */
	boolean recycleEnabled = true;

	/**
	 * Lists the recycle folder. Directories always pass the filter, files pass only with a
	 * supported extension, and FileUtils.getFileInfo must return a valid, readable item. The list
	 * is empty when listFiles returns null, which happens when the folder is missing or cannot be
	 * read.
	 */
	final ArrayList<FileInfo> getRecycleBinFiles() {
		ArrayList<FileInfo> list = new ArrayList<FileInfo>();
		File[] files = new File(FileExplorerActivity.recyclePath).listFiles();
		if (files == null) {
			return list;
		}

		for (File f : files) {
			if (f.isDirectory()
					|| FileUtils.isSupportedExtension(FileUtils
							.getExtension(f.getPath()))) {
				FileInfo item = FileUtils.getFileInfo(f,
						settings.getFilenameFilter(),
						SingletonFlag.getInstance().isEnabled());
				if (item != null && item.valid && item.canRead) {
					list.add(item);
				}
			}
		}
		return list;
	}

	private boolean isSelectingFiles() {
		return (this.selectionCallback != null);
	}

	int getChildIndexAt(int x, int y) {
		if (this.hitRect == null)
			this.hitRect = new Rect();
		// Scans children from last to first so the topmost visible child under (x, y) wins;
		// returns -1 when none matches or the grid is not yet set up.
		int childCount = this.fileGrid == null ? 0 : this.fileGrid.getChildCount();
		int index;
		// The loop has no condition and ends only by break: on a hit, index keeps the child's
		// position; after passing zero, index is set to -1. Example: with 3 children and the point
		// inside child 1 only, children 2 and 1 are checked and 1 is returned.
		for (index = childCount - 1;; --index)
			if (index < 0) {
				index = -1;
				break;
			} else {
				View child = this.fileGrid.getChildAt(index);
				if (child.getVisibility() == View.VISIBLE) {
					child.getHitRect(this.hitRect);
					if (this.hitRect.contains(x, y))
						break;
				}
			}
		return index;
	}

	/**
	 * Created with this hub while the object is being constructed; setupFileListView attaches it
	 * to the grid later.
	 */
	private View.OnCreateContextMenuListener contextMenuListener = new ContextMenuCreator(this);

	/**
	 * Directory shown in the grid. onListItemClick appends to it through joinPath, goUpLevel
	 * replaces it with its parent, and refreshFileList reloads it.
	 */
	String currentPath = "";

	/**
	 * Menu for the empty grid area. Its variant is fixed when first created, but the flags below
	 * are recomputed on every show.
	 */
	void showListPopup(View v, int displayIn, int xOffset, int yOffset) {
		if (this.listPopup == null) {
			if (this.currentPath.startsWith(FileExplorerActivity.recyclePath)) {
				this.listPopup = new LongClickMenuPopup(this.context, 4, null);
            } else {
                this.listPopup = new LongClickMenuPopup(this.context, 1, null);
            }
			this.listPopup.setPositionListener(new EmptyAreaMenuListener(this));
		}
		// Details is enabled whenever the recycle folder holds anything, whatever the current
		// path. Each call lists that folder from disk again.
		boolean enableDetail = getRecycleBinFiles().size() != 0;
		this.listPopup.setDetailsEnabled(enableDetail);
		this.listPopup.setRenameEnabled(FileExplorerActivity.canPaste());
		this.listPopup.showAtOffset(v,displayIn, xOffset, yOffset);
	}

	/**
	 * The cached file popup keeps the fileInfo and view from its first creation inside its
	 * ItemMenuListener. It is rebuilt for another file only after updateMenuState clears it.
	 */
	private void showFilePopup(View v, FileInfo fileInfo) {
		if (this.filePopup == null) {
			if (fileInfo.path.startsWith(FileExplorerActivity.recyclePath)) {
				this.filePopup = new LongClickMenuPopup(this.context, 3, fileInfo);
			} else {
				this.filePopup = new LongClickMenuPopup(this.context, 2, fileInfo);
			}
			this.filePopup.setPositionListener(new ItemMenuListener(this, fileInfo,v));
		}

		DebugLog.log("BY",	"FileViewInteractionHub-->isCreateFolderShow = "	+ FileExplorerActivity.isRootView());

		// Delete is offered only when isRootView reports true.
		this.filePopup.setDeleteEnabled(FileExplorerActivity.isRootView());

		// A failure in canPaste is only logged, so the popup still appears.
		try {
			this.filePopup.setRenameEnabled(FileExplorerActivity.canPaste());
		} catch (Exception e) {
			DebugLog.log("BY","FileViewInteractionHub-->exception = "+ e.getMessage());
		}
		// Share is enabled only when no current file is a directory.
		this.filePopup.setShareEnabled(isAllFiles());
		this.filePopup.showAtAnchor(v);
	}

	// A tap: the pointer moved at most 20px on each axis and was held at least timeInterval.
	final boolean isTapGesture(float downX, float downY, float upX, float upY, long upTime, long downTime, long timeInterval) {
		float offsetX = Math.abs(downX - upX);
		float offsetY = Math.abs(downY - upY);
		// upTime comes before downTime in the parameter list. Swapping them makes the interval
		// negative, and the tap check then fails for any non-negative threshold.
		long interval = upTime - downTime;
		DebugLog.log("BY", "offsetX = " + offsetX + " , offsetY = " + offsetY + " , intervalTime = " + interval);
		// Example with timeInterval 200: down (100,100) at 0 ms and up (115,90) at 300 ms give
		// offsets 15 and 10 and an interval of 300, so this is a tap. An up point at (125,100)
		// moves 25 px and is not a tap.
		return (offsetX <= 20.0F) && (offsetY <= 20.0F)	&& (interval >= timeInterval);
	}

	/**
	 * An empty or null name returns false and does nothing. On success the FileInfo is updated in
	 * place, and the view is refreshed and the file reselected.
	 */
	boolean doRename(FileInfo f, String newName) {
		boolean res = false;
		if (!TextUtils.isEmpty(newName)) {
			if (this.fileOperator.renameFile(f, newName)) {
				res = true;
                DebugLog.log("BY", "FileViewInteractionHub--doRename...");
				f.name = newName;
				// Requires f.path to contain a separator; the text before the last one is kept as
				// the parent. Example: "/mnt/a/old.txt" renamed to "new.txt" becomes "/mnt/a" +
				// "/" + "new.txt".
				f.path = f.path.substring(0, f.path.lastIndexOf(File.separator));
				f.path =(f.path + File.separator + f.name);
				this.fileViewListener.refresh();
				this.fileViewListener.selectFile(f);
			}else{
				final ConfirmDialog confirmDialog = new ConfirmDialog(context);
				confirmDialog.setCancelable(false);
			    confirmDialog.setTitleAndMessage("提示",context.getString(R.string.fileexp_fail_to_rename));
			    confirmDialog.setPositiveButton(context.getString(R.string.fileexp_confirm), new DismissDialogListener(this,confirmDialog));
			}
		}
		return res;
	}

	/**
	 * Avoids a doubled slash at the filesystem root. Example: "/" and "usb" give "/usb", while
	 * "/mnt" and "usb" give "/mnt/usb".
	 */
	private String joinPath(String path, String name) {
		if(path.equals("/")){
			return (path + name);
		}else{
			return (path + File.separator + name);
		}
	}

	void deleteFiles(ArrayList<FileInfo> files) {
        // Hands the dialog its own copy of the list, so clearing or changing the caller's list
        // afterwards does not change which files will be deleted.
        showDeleteDialog(new ArrayList<FileInfo>(files));
	}

	private void showDeleteDialog(final ArrayList<FileInfo> files) {
		final Dialog dialog = new Dialog(context,R.style.fileexp_loading_dialog);
		LayoutInflater mixInflater = LayoutInflater.from(context);
		View customView = mixInflater.inflate(R.layout.fileexp_tv_dlg_delete,null);
		TextView dlgTitle = (TextView) customView.findViewById(R.id.fileexp_dlg_title);
		TextView dlgMsg = (TextView) customView.findViewById(R.id.fileexp_dlg_message);
		ImageView mCheckBtn = (ImageView) customView.findViewById(R.id.fileexp_dlg_id_checkbox);
		LinearLayout mCheckBoxLayout = (LinearLayout) customView.findViewById(R.id.fileexp_dlg_checked);
		TextView deletedName = (TextView) customView.findViewById(R.id.fileexp_dlg_id_delete_name);
		LinearLayout deleteHint = (LinearLayout) customView.findViewById(R.id.fileexp_dlg_delete_hint);
		LinearLayout deleteOrRecycleLay = (LinearLayout) customView.findViewById(R.id.fileexp_dlg_id_delete);
		Button confirmBtn = (Button) customView.findViewById(R.id.fileexp_dlg_btn_confirm);
		Button cancelBtn = (Button) customView.findViewById(R.id.fileexp_dlg_btn_cancel);
		String path = activity.getCurPath();
		// Permanent deletion is the only choice in category mode, on a path containing the
		// native-disk label, or at root level. In every other case, moving to the recycle bin is
		// offered and checked by default.
		if (FileViewActivity.categoryMode || path.contains(context.getString(R.string.fileexp_mypc_mydisk_native_disk)) || isAtRootLevel() ){
			mCheckBtn.setImageResource(R.drawable.fileexp_dlg_checkbox_uncheck);
			recycleEnabled = false;
			deleteOrRecycleLay.setVisibility(View.GONE);
			deleteHint.setVisibility(View.VISIBLE);
			mCheckBoxLayout.setVisibility(View.GONE);
			dlgTitle.setText(context.getString(R.string.fileexp_dlg_title_delete));
			// With zero files no name text is set. With one file its name is shown, and with more
			// files a count is shown.
			int num = files.size();
			if(num == 1){
				deletedName.setText(files.get(0).name);
			}else if(num > 1){
				deletedName.setText("这"+num+"(项)");
			}
		}else{
			mCheckBtn.setImageResource(R.drawable.fileexp_dlg_checkbox_checked);
			recycleEnabled = true;
			deleteOrRecycleLay.setVisibility(View.VISIBLE);
			deleteHint.setVisibility(View.GONE);
			mCheckBoxLayout.setVisibility(View.VISIBLE);
			dlgTitle.setText(context.getString(R.string.fileexp_dlg_title_remove_to_recycle));
			int num = files.size();
			if(num == 1){
				dlgMsg.setText(String.format(context.getString(R.string.fileexp_dlg_content_remove_to_recycle),files.get(0).name));
			}else if(num > 1){
				dlgMsg.setText(String.format(context.getString(R.string.fileexp_dlg_content_remove_to_recycle),"这"+num+"(项)"));
			}
		}
		DebugLog.log("Pan",""+FileViewActivity.categoryMode+"  "+ path.contains(context.getString(R.string.fileexp_mypc_mydisk_native_disk))+"  "+isAtRootLevel());

		// The toggle listener gets the file list, the checkbox image and both text views, so it
		// can change the dialog between its two modes.
		mCheckBoxLayout.setOnClickListener(new DeleteModeToggleListener(this, files, mCheckBtn, dlgTitle, dlgMsg));

		// The confirm listener receives the checkbox layout, the copied file list and the dialog.
		confirmBtn.setOnClickListener(new ConfirmDeleteListener(this, mCheckBoxLayout, files, dialog));
		cancelBtn.setOnClickListener(new CancelDialogListener(this, dialog));

		dialog.setContentView(customView);
		dialog.setCanceledOnTouchOutside(false);
		// Neither touching outside nor back closes the dialog, so only its two buttons dismiss it.
		dialog.setCancelable(false);
		dialog.show();
	}
	/**
	 * Shared progress dialog, created once and reused. onFinished dismisses it, and so does paste
	 * or move when it returns false.
	 */
	ConfirmDialog progressDialog;

	final void showProgress(String title) {
		if (this.progressDialog == null)
			this.progressDialog = new ConfirmDialog(this.context);
		this.progressDialog.setMessage(title);
		// Unlike the other dialogs here, the user can cancel this one.
		this.progressDialog.setCancelable(true);
		this.progressDialog.show();
		DebugLog.log("BY",	"FileViewInteractionHub-->showProgress-->progressDialog = "	+ this.progressDialog);
	}

	/**
	 * An empty or null name returns false at once. On success the new folder is built from
	 * currentPath and the name, passed to the listener's toggleSelection, and the grid is scrolled
	 * to its last item.
	 */
	final boolean doCreateFolder(String folderName) {
		boolean result = false;
		if (!TextUtils.isEmpty(folderName)) {
			if (this.fileOperator.createFolder(this.currentPath, folderName)) {
				DebugLog.log("BY", "FileViewInteractionHub-->doCreateFolder 0000000000");
				String folderPath = FileUtils.joinPath(this.currentPath, folderName);
				fileViewListener.toggleSelection(FileUtils.getFileInfo(folderPath));
				this.fileGrid.setSelection(this.fileGrid.getCount() - 1);
				result = true;
			} else {
				DebugLog.log("BY", "FileViewInteractionHub-->doCreateFolder 11111111111");
				final ConfirmDialog confirmDialog = new ConfirmDialog(context);
				confirmDialog.setCancelable(false);
				confirmDialog.setTitleAndMessage("提示",context.getString(R.string.fileexp_fail_to_create_folder));
			    confirmDialog.setPositiveButton(context.getString(R.string.fileexp_confirm), new DismissDialogCallback(this,confirmDialog));
			}
		}
		return result;
	}

	/**
	 * Does nothing for a null path. Below API 19 it sends ACTION_MEDIA_MOUNTED to the media
	 * provider's scanner receiver for the whole external storage directory. From API 19 on it asks
	 * the scanner to scan only the given path.
	 */
	private void notifyFileSystemChanged(String path) {
		DebugLog.log("BY",
				"FileViewInteractionHub-->notifyFileSystemChanged...");
		if (path == null) {
			return;
		}
		Intent intent;
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
			intent.setClassName("com.android.providers.media",
					"com.android.providers.media.MediaScannerReceiver");
			intent.setData(Uri.fromFile(Environment
					.getExternalStorageDirectory()));
			DebugLog.log(
					"BY",
					"FileViewInteractionHub-->directory changed, send broadcast:"
							+ intent.toString());
		} else {
			intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			intent.setData(Uri.fromFile(new File(path)));
			DebugLog.log(
					"BY",
					"FileViewInteractionHub-->file changed, send broadcast:"
							+ intent.toString());
		}
		DebugLog.log("BY", "FileViewInteractionHub-->context = " + context);
		this.context.sendBroadcast(intent);
	}

	/**
	 * Clears each file's flag and empties the list, then calls selectFiles(null) where
	 * clearSelection calls refresh. It does nothing when the list is already empty.
	 */
	private void cancelSelection(String listType) {
		if (selectedFiles.size() > 0) {
			for (FileInfo fileInfo : selectedFiles) {
				if (fileInfo != null)
					fileInfo.selected = false;
			}
			selectedFiles.clear();
			fileViewListener.selectFiles(null);
		}
	}

	/**
	 * Empties the selection list first, then marks and adds each file that the listener's
	 * getSelectedFiles returns.
	 */
	private void selectAll(String listType) {
		selectedFiles.clear();
		DebugLog.log("BY", "FileViewInteractionHub-->onOperationSelectAll--size = "
						+ fileViewListener.getSelectedFiles().size());
		for (FileInfo fileInfo : fileViewListener.getSelectedFiles()) {
			fileInfo.selected = true;
			selectedFiles.add(fileInfo);
		}
		fileViewListener.selectFiles(null);
	}


	public ExplorerMode getViewMode() {
		return viewMode;
	}

	public String getCurrentPath() {
		return this.currentPath;
	}

	public boolean isAllFilesSelected() {
		// Counts as all selected only when the listener's position is non-zero and equals the
		// selection size. Example: position 5 with 5 selected gives true, and position 0 always
		// gives false.
		return (fileViewListener.getCurrentPosition() != 0)	&& (selectedFiles.size() == fileViewListener.getCurrentPosition());
	}

	public boolean isAllItemsSelected() {
		// Same test against getFileCount. Example: 4 files with 4 selected gives true, and an
		// empty folder gives false.
		return (fileViewListener.getFileCount() != 0) && (selectedFiles.size() == fileViewListener.getFileCount());
	}

	/**
	 * When nothing is selected, this skips the refresh as well.
	 */
	public void clearSelection() {
		if (selectedFiles.size() > 0) {
			for (FileInfo fileInfo : selectedFiles) {
				if (fileInfo != null)
					fileInfo.selected = false;
			}
			selectedFiles.clear();
			fileViewListener.refresh();
		}
	}

	public FileInfo getFileAt(int index) {
		return fileViewListener.getFile(index);
	}

	@Override
	public void onFinished() {
		DebugLog.log("BY", "FileViewInteractionHub-->onFinish...");
		// The UI work of FinishRunnable is posted to the UI thread, while the progress dialog is
		// dismissed on whichever thread calls onFinished.
		this.fileViewListener.runOnUiThread(new FinishRunnable(this));
		if (this.progressDialog != null) {
			DebugLog.log("BY",
					"FileViewInteractionHub-->onFinish-->progressDialog dismiss... ");
			this.progressDialog.dismiss();
		}
	}

	/**
	 * Empties the earlier selection so the long-pressed file is the only one selected. The view's
	 * tag must hold a FileInfo.
	 */
	public void showActionPopWindow(View longClickedView) {
		DebugLog.log("BY","FileViewInteractionHub showActionPopWindow... ");
         clearSelection();
        FileInfo fileInfo = (FileInfo)longClickedView.getTag();
        DebugLog.log("BY","FileViewInteractionHub-->View.tag = "+fileInfo);
        fileInfo.selected = true;
        // selected was just set to true, so toggleSelection adds this file to the list.
        toggleSelection(fileInfo, longClickedView);
        showFilePopup(longClickedView, fileInfo);
	}

	/**
	 * Same menu as showListPopup, placed at an x/y point in the given view. The recycle folder is
	 * listed twice, once for the log and once for the Details flag.
	 */
	public void showRecycleBinPopup(View location, int x, int y) {
		if (listPopup == null) {
			if (currentPath.startsWith(FileExplorerActivity.recyclePath)) {
				listPopup = new LongClickMenuPopup(context, 4, null);
			} else {
				listPopup = new LongClickMenuPopup(context, 1, null);
			}
			listPopup
					.setPositionListener(new EmptyAreaMenuListener(this));
		}
		DebugLog.log("BY", "FileViewInteractionHub-->getRecycleBinFile().size() = " + getRecycleBinFiles().size());
		boolean enableDetail = (getRecycleBinFiles().size() == 0) ? false : true;
		listPopup.setDetailsEnabled(enableDetail);
		listPopup.setRenameEnabled(FileExplorerActivity.canPaste());
		listPopup.showAtPoint(location,x,y);
	}

	/**
	 * A null file at the position is only logged. In selection mode a click flips the file's flag
	 * and its checkbox image. Otherwise a directory is entered and a file is opened, through the
	 * listener in Pick mode or through openFile in any other mode.
	 */
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		DebugLog.log("BY", "FileViewInteractionHub-->onListItemClick...");
		FileInfo fileInfo = fileViewListener.getFile(position);
		DebugLog.log("BY",	"FileViewInteractionHub-->onListItemClick--position = "
						+ position + " , fileInfo = " + fileInfo);
		if (fileInfo == null) {
			DebugLog.log("FileViewInteractionHub","file does not exist on position:" + position);
			return;
		}
		if (FileUtils.isSelectionMode) {
			boolean isSelected = fileInfo.selected;
			DebugLog.log("BY" ,"FileViewInteractionHub-->selected = "+ isSelected);
			fileInfo.selected = !isSelected;
			// The item view must contain an R.id.file_checkbox image.
			ImageView checkBox = (ImageView) view.findViewById(R.id.file_checkbox);
			if (!isSelected) {
				selectedFiles.add(fileInfo);
				checkBox.setImageResource(R.drawable.fileexp_file_selected);
			} else {
				selectedFiles.remove(fileInfo);
				checkBox.setImageResource(R.drawable.fileexp_file_no_select);
			}
			if (activity != null) {
				activity.updateActionButtons();
			}
		} else {
			if (fileInfo.isDirectory) {
				// Example: "/mnt/usb" and "Movies" give "/mnt/usb/Movies", which refreshFileList
				// then loads.
				currentPath = joinPath(this.currentPath, fileInfo.name);
				DebugLog.log("BY",
						"FileViewInteractionHub-->onListItemClick--refresh...");
				refreshFileList();
			} else {
				if (viewMode == ExplorerMode.Pick) {
					fileViewListener.openFile(fileInfo);
				} else {
					DebugLog.log("BY",
							"FileViewInteractionHub-->viewFile...");
					openFile(fileInfo);
				}
			}
		}
	}

	public void setActivity(FileExplorerActivity activity) {
		this.activity = activity;
	}

	public void openFile(FileInfo fileInfo) {
		try {
			FileIntentUtil.openFile(this.context, fileInfo.path);
		} catch (ActivityNotFoundException e) {
			DebugLog.log("FileViewInteractionHub","fail to view file: "	+ e.toString());
		}
	}

	public void bindHub(FileViewInteractionHub hub) {
		// Registers the given hub with the operation helper, so it can receive the onFinished and
		// onClipboardAction callbacks.
		this.fileOperator.setListener(hub);
	}

	/**
	 * Must follow setFileViewListener, since setting up the grid asks that listener for the view.
	 */
	public void init() {
		initView();
		selectedFiles = fileOperator.getClipboardFiles();
	}

	public void setViewMode(ExplorerMode mode) {
		this.viewMode = mode;
	}

	public void setFileViewListener(
			FileViewInterface listener) {
		// The assert is checked only when assertions are enabled. A null listener otherwise fails
		// on the next line.
		assert (listener != null);
		this.fileViewListener = listener;
		this.context = this.fileViewListener.getContext();
	}

	/**
	 * Removes MediaStore entries whose _data column equals the path exactly. An empty path or a
	 * null context is skipped, and an UnsupportedOperationException from the resolver is only
	 * logged.
	 */
	public void deleteFileInMediaStore(String path) {
		DebugLog.log("BY",
				"FileViewInteractionHub-->deleteFileInMediaStore...path = "
						+ path);
		if (TextUtils.isEmpty(path)) {
			return;
		}
		final Uri uri = MediaStore.Files.getContentUri("external");
		final String[] whereArgs = { path };

		if (context != null) {
			ContentResolver resolver = this.context.getContentResolver();
			try {
				final int res = resolver.delete(uri, "_data=?",whereArgs);
				DebugLog.log("BY",
						"FileViewInteractionHub-->uri = " + uri
								+ " , where = _data=? , whereArgs = "
								+ whereArgs + " , res = " + res);
				DebugLog.log("BY",
						"FileViewInteractionHub-->deleteFileInMediaStore--delete ok..："
								+ path);

			} catch (UnsupportedOperationException e) {
				DebugLog.log("BY",
						"FileViewInteractionHub-->deleteFileInMediaStore--delete error..："
								+ path);
			}
		}
	}

	@Override
	public void onClipboardAction(String action, String path) {
		DebugLog.log("BY", "FileViewInteractionHub--onFileChanged--action = "
				+ action);
		// delete and moveToRecycle drop the media index entry for the path. Any other action,
		// including a null one, requests a media scan of the path instead.
		if ((action != null) && ((action.equals("delete"))
				|| (action.equals("moveToRecycle")))) {
			deleteFileInMediaStore(path);
		} else {
			notifyFileSystemChanged(path);
		}
	}

	/**
	 * Sets the static selectionMode flag and hands the files to the helper before clearSelection
	 * resets the flags and empties the selection list.
	 */
	public void onOperationCopy(ArrayList<FileInfo> files) {
		FileOperationHelper.selectionMode = true;
		DebugLog.log("BY", "onOperationCopy--files.size = "+files.size());
		fileOperator.setCurFiles(files);
		clearSelection();
	}

	/**
	 * Expects the caller to have set fileInfo.selected already: true adds the file and false
	 * removes it. Adding does not check for duplicates, and the method always returns true.
	 */
	public boolean toggleSelection(FileInfo fileInfo, View view) {
		if (fileInfo.selected) {
			this.selectedFiles.add(fileInfo);
		} else {
			this.selectedFiles.remove(fileInfo);
		}
		if (this.activity != null) {
			this.activity.updateActionButtons();
		}
		return true;
	}

	/**
	 * Hands the files to the helper's recycle step, then reloads the current directory.
	 */
	public void onOperationMoveToRecycle(ArrayList<FileInfo> recycleFiles) {
		this.fileOperator.setRecycleFiles(recycleFiles);
		DebugLog.log("BY", "FileViewInteractionHub-->onOperationMoveToRecycle--refresh...");
		refreshFileList();
	}

	public boolean canMoveTo(String path) {
		return this.fileOperator.containsFile(path);
	}

	/**
	 * Adds the item at selectedPosition only when nothing is selected and the position is not -1.
	 * A null file there leaves the selection empty.
	 */
	public void selectCurrentItem() {
		if (selectedFiles.size() == 0 && selectedPosition != -1) {
			FileInfo info = fileViewListener.getFile(selectedPosition);
			if (info != null) {
				selectedFiles.add(info);
				return;
			}
		}
	}

	/**
	 * Both paths start at the root. goUpLevel stops moving up once currentPath equals rootPath
	 * again.
	 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
		this.currentPath = rootPath;
	}

	public ArrayList<FileInfo> getCurrentFiles() {
		return this.fileOperator.getClipboardFiles();
	}

	public void setCurrentPath(String path) {
		this.currentPath = path;
	}

	/**
	 * Decides with isAllItemsSelected, which compares against the file count. activity must be
	 * set, because the buttons are updated unconditionally.
	 */
	public void toggleSelectAll(String listType) {
		if (!isAllItemsSelected()) {
			selectAll(listType);
		} else {
			cancelSelection(listType);
		}
		this.activity.updateActionButtons();
	}

	public boolean hasClipboard() {
		return this.fileOperator.hasCurFiles();
	}

	public boolean hasSelection() {
		return selectedFiles.size() > 0;
	}

	// The cloud-disk app takes files: onOperationSend skips folders.
	public boolean canSaveToCloud() {
		for (FileInfo fileInfo : getCurrentFiles()) {
			if (!fileInfo.isDirectory) {
				return true;
			}
		}
		return false;
	}

	// The long-press menu is built for one selection state; a new state builds it anew.
	public void updateMenuState() {
		this.filePopup = null;
	}

	// Takes the selection from the files' own flags, after the list has changed them.
	public void refreshSelection() {
		selectedFiles.clear();
		for (FileInfo fileInfo : fileViewListener.getAllFiles()) {
			if (fileInfo.selected) {
				selectedFiles.add(fileInfo);
			}
		}
	}

	// Probes write access on the native disk by creating and removing a temporary directory.
	public boolean canWriteToPath(String currentPath) {
		boolean isWritable = true;
		DebugLog.log("BY", "FileViewInteraction-->curDisplayPath = "+ currentPath);
		if (currentPath.contains(context.getString(R.string.fileexp_mypc_mydisk_native_disk))&& !ScanState.isScanning) {
			// The probe is placed under the field currentPath, while the condition above tests the
			// parameter.
			String tempFilePath = this.currentPath + "/by"	+ System.currentTimeMillis();
			File f = new File(tempFilePath);
			if (!f.exists()) {
				isWritable = f.mkdirs();
				if (isWritable) {
					f.delete();
					ScanState.isScanning = true;
				} else {
					final ConfirmDialog confirmDialog = new ConfirmDialog(context);
		    	    confirmDialog.setTitleAndMessage(context.getString(R.string.fileexp_dialog_tip_title),context.getString(R.string.fileexp_dialog_cannot_write_sd));
				    confirmDialog.setPositiveButton(context.getString(R.string.fileexp_confirm), new DialogDismissListener(this, confirmDialog));
					ScanState.isScanning = false;
					isWritable = false;
				}
			}
		}
		return isWritable;
	}

	public boolean isMoveState() {
		return this.fileOperator.isMoving();
	}

	/**
	 * When the listener reports isSelected(3), this returns true without moving. At rootPath it
	 * returns false. Example: with root "/mnt", "/mnt/usb/Movies" becomes "/mnt/usb" and is
	 * reloaded.
	 */
	public boolean goUpLevel() {
		boolean res = true;
		if (this.fileViewListener.isSelected(3)) {
			return true;
		} else {
			DebugLog.log("BY",
					"FileViewInteractionHub-->mRoot = " + this.rootPath
							+ " , mCurPath = " + this.currentPath
							+ " , parent = "
							+ new File(this.currentPath).getParent());
			if (!this.rootPath.equals(this.currentPath)) {
				this.currentPath = new File(this.currentPath).getParent();
				DebugLog.log("BY",
						"FileViewInteractionHub-->onOperationUpLevel--refresh...");
				refreshFileList();
			} else {
				DebugLog.log("BY",
						"FileViewInteractionHub-->onOperationUpLevel--return false...");
				res = false;
			}
		}
		return res;
	}

	public void showCreateFolderDialog() {
		RenameDialog fileHandledDialog = new RenameDialog(this.context);
		final String title = this.context.getString(R.string.fileexp_operation_create_folder);
		String positiveBtn = this.context.getString(R.string.fileexp_operation_create_folder_message);
		String defValue = this.context.getString(R.string.fileexp_new_folder_name);
		// PathCheckListener receives the name entered in the dialog, which starts from the default
		// new-folder name.
		fileHandledDialog.showWithValidator(title, positiveBtn, defValue, new PathCheckListener(this));
	}

	public void onOperationCopyCurrent() {
		onOperationCopy(getCurrentFiles());
	}

	public void onOperationPaste() {
		DebugLog.log("BY", "FileViewInteractionHub-->onOperationPaste...");
		// The progress dialog appears before pasteTo runs. A false result dismisses it at once;
		// otherwise onFinished dismisses it.
		showProgress(this.context.getString(R.string.fileexp_operation_pasting));
		boolean res = this.fileOperator.pasteTo(this.currentPath);
			if (!res) {
				DebugLog.log("BY", "00000000000 mCurrentPath = " + this.currentPath);
				if ((this.progressDialog != null) && this.progressDialog.isShowing())
					this.progressDialog.dismiss();
			}
	}

	/**
	 * Starts the move with the current files and highlights them in the list. The refresh then
	 * clears the selection list.
	 */
	public void onOperationMove() {
		FileOperationHelper.selectionMode = true;
		fileOperator.startMove(getCurrentFiles());
		fileViewListener.selectFiles(getCurrentFiles());
		DebugLog.log("BY","FileViewInteractionHub-->onOperationMove--refresh");
		refreshFileList();
	}

	public void refreshFileList() {
		// Clears the selection before reloading, so marks from the old directory never carry over.
		clearSelection();
		DebugLog.log("BY","FileViewInteractionHub-->refreshFileList--path = "	+ this.currentPath);
		fileViewListener.performAction(this.currentPath, sortHelper);
	}

	public boolean isAllFiles() {
		// Returns true for an empty list as well.
		for (FileInfo fileInfo : getCurrentFiles()) {
			if (fileInfo.isDirectory) {
				return false;
			}
		}
		return true;
	}

	public void onOperationMultiselect() {
		// Drops any pending move, through the helper's clearCurFiles and setMoving(false), before
		// turning on selection mode.
		clearMoveState();
		FileUtils.isSelectionMode = true;
		activity.updateActionButtons();
		DebugLog.log("BY", "FileViewInteractionHub-->onOperationMultiselect--refresh...");
		refreshFileList();
	}

	/**
	 * Resets both static selection flags and reloads without calling clearSelection.
	 */
	public void exitMultiselect(){
		FileUtils.isSelectionMode = false;
		FileUtils.isLanSelection = false;
		this.activity.updateActionButtons();
		DebugLog.log("BY", "FileViewInteractionHub-->exitMultiselect--refresh...");
		this.fileViewListener.performAction(this.currentPath,this.sortHelper);
	}

	public void onOperationSelectAll() {
		// Decides with isAllFilesSelected, which compares against the listener's position rather
		// than the file count used by toggleSelectAll.
		if (!isAllFilesSelected()) {
			selectAllItems();
		} else {
			clearSelection();
		}
		activity.updateActionButtons();
	}

	public void selectAllItems() {
		selectedFiles.clear();
		for (FileInfo fileInfo : fileViewListener.getAllFiles()) {
			fileInfo.selected = true;
			selectedFiles.add(fileInfo);
		}
		fileViewListener.refresh();
	}

	public void onOperationSend() {
		ArrayList<FileInfo> allFiles = getCurrentFiles();
		ArrayList<Uri> uriList = new ArrayList<Uri>();
		String mimeType = "*/*";
		for (FileInfo fileInfo : allFiles) {
			if (!fileInfo.isDirectory) {
				File f = new File(fileInfo.path);
				mimeType = FileIntentUtil.getMimeType(fileInfo.name);
				Uri uri = Uri.fromFile(f);
				uriList.add(uri);
			}
		}
		if (uriList.size() == 0) {
			return;
		}
		String actionName = Intent.ACTION_SEND;
		boolean hasMultipleFiles = false;
		if (uriList.size() > 1) {
			hasMultipleFiles = true;
		}
		if (hasMultipleFiles) {
			actionName = Intent.ACTION_SEND_MULTIPLE;
		}

		Intent intent = new Intent(actionName);
		if (!hasMultipleFiles) {
			intent.setType(mimeType);
			intent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));
		} else {
			intent.setType("*/*");
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
		}
		// The intent names one activity class in another package, so no chooser is shown.
		intent.setClassName("com.qq.qcloud",
				"com.qq.qcloud.activity.OpenInWeiyunActivity");
		fileViewListener.startActivity(intent);
		clearSelection();
	}

	public void onOperationView() {
		// If createShareIntent returns null, nothing is started, but the selection is still
		// cleared.
		Intent intent = FileIntentUtil.createShareIntent(getCurrentFiles());
		if (intent != null) {
			try {
				DebugLog.log("BY",
						"FileViewInteractionHub-->mFileViewListener = "
								+ this.fileViewListener);
				this.fileViewListener.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				DebugLog.log("BY",
						"FileViewInteractionHub-->fail to view file: "
								+ e.toString());
			}
		}
		clearSelection();
	}

	public void onOperationRename() {
		// Works on the first current file only, and only when selectedPosition is not -1. The
		// dialog opens pre-filled with the current name.
		if ((this.selectedPosition != -1)
				&& (getCurrentFiles().size() != 0)) {
			FileInfo fileInfo = getCurrentFiles().get(0);
			this.fileViewListener.selectFile(fileInfo);
			clearSelection();
			RenameDialog fileHandledDialog = new RenameDialog(this.context);
			final String title = this.context.getString(R.string.fileexp_operation_rename);
			String positiveBtn = this.context.getString(R.string.fileexp_operation_rename_message);
			String defValue = fileInfo.name;
			fileHandledDialog.showWithValidator(title, positiveBtn, defValue, new FileRenameValidator(this, fileInfo));
		}
	}

	public void onOperationDelete() {
		// Deletion always goes through the confirmation dialog, which decides between recycling
		// and permanent removal.
		deleteFiles(getCurrentFiles());
	}

	public void onOperationProperty() {
		// Shows properties for the first current file only, and skips a null entry.
		if (getCurrentFiles().size() != 0) {
			final FileInfo info = getCurrentFiles().get(0);
			if (info != null) {
				PropertiesDialog propertiesDialog = new PropertiesDialog(this.context);
				propertiesDialog.showProperties(info,	this.fileViewListener.getFileIconHelper());
				clearSelection();
			}
		}
	}

	/**
	 * Resets the static selectionMode flag first, then picks one of three paths. A pending pick
	 * callback receives the selection once and is then dropped. A pending move is finished into
	 * currentPath. Otherwise the clipboard is pasted.
	 */
	public void onOperationButtonConfirm() {
		FileOperationHelper.selectionMode = false;
		if (isSelectingFiles()) {
			DebugLog.log("BY","FileViewInteractionHub-->onOperationButtonConfirm-->isSelectingFiles() =  "+ isSelectingFiles());
			selectionCallback.onResult(selectedFiles);
			selectionCallback = null;
			clearSelection();
		} else {
			if (this.fileOperator.isMoving()) {
				DebugLog.log("BY", "FileViewInteractionHub-->onOperationButtonConfirm-->mFileOperationHelper.isMoveState() =  "+ this.fileOperator.isMoving());
				showProgress(this.context.getString(R.string.fileexp_operation_moving));
				// A false result from finishMove dismisses the progress dialog at once, as in
				// onOperationPaste.
				boolean res = this.fileOperator.finishMove(this.currentPath);
				if(!res)
					if ((this.progressDialog != null)&& this.progressDialog.isShowing())
						this.progressDialog.dismiss();
			} else {
				DebugLog.log("BY","FileViewInteractionHub-->onOperationButtonConfirm-->onOperationPaste ...");
				onOperationPaste();
			}
		}
	}

	public void clearMoveState() {
		// Empties the helper's current files and clears its moving flag.
		this.fileOperator.clearCurFiles();
		this.fileOperator.setMoving(false);
	}

	/**
	 * Copies from the LAN into currentPath through the LAN activity's helper. It does nothing when
	 * there is no LAN activity, and URL or SMB errors are only printed.
	 */
	public void onOperationLanSend() {
		FileLanActivity lanActivity = this.activity.getLanActivity();
		if (lanActivity != null) {
			lanHelper = lanActivity.getFileActionHelper();
			// The target path and copyType are set before paste so the helper copies into this
			// directory.
			this.lanHelper.currentPath = this.currentPath;
			lanHelper.copyType = "LanToDevice";
			try {
				lanHelper.paste(new RefreshListener(this));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (jcifs.smb.SmbException e) {
				e.printStackTrace();
			}
		}
	}


}
