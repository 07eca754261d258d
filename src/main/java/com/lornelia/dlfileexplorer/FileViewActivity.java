/*
 * A Fragment that lists one local directory in a grid, shows a localized title for storage paths
 * and restores the scroll position when the user climbs back up. onCreateView reads the start path
 * and the hosting intent, wires a FileViewInteractionHub with this fragment as its listener, and
 * builds the adapter over the files list. refreshFileList refills that list, sorts it and posts
 * the saved selection. notifyAdapter routes every adapter update through runOnUiThread. A media
 * receiver lives from onCreate to onDestroy, and D-pad keys are filtered at the grid's edges.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.analytics.sdk.AnalyticsSdk;
import com.lornelia.dlfileexplorer.adapter.FileListAdapter;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.tv.dlfileexplorer.ExplorerMode;
import com.lornelia.tv.dlfileexplorer.SingletonFlag;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("NewApi")
public class FileViewActivity extends Fragment implements View.OnKeyListener,
		FileViewListener {
	private static final String logTag = FileUtils.getLogTag();
	private String startPath;
	/**
	 * Holds each ancestor directory with the first visible grid position it had when the user went
	 * deeper; computeScrollPosition pushes and pops it.
	 */
	private ArrayList<PathPosition> pathStack = new ArrayList<PathPosition>();
	GridView gridView;

	private View listView;
	private View mainView;
	private View emptyView;
	private TextView titleView;
	ArrayAdapter<FileItem> adapter;
	FileExplorerActivity explorer;

	private Activity activity;
	FileViewInteractionHub fileModel;
	private FileTypeResolver fileFilter;
	private FileIconLoader fileIconHelper;
	/**
	 * True when the hosting intent carries a data URI and is not a pick request.
	 */
	private boolean viewIntent;
	/**
	 * Holds the last path given to computeScrollPosition; it is null until the first refresh,
	 * which makes that first call return 0.
	 */
	private String currentPath;

	/**
	 * The list object handed to the adapter in onCreateView; refreshFileList clears and refills
	 * this same object, and sortFiles sorts it in place.
	 */
	private ArrayList<FileItem> files = new ArrayList<FileItem>();
	/**
	 * Registered for media mount events in onCreate and unregistered in onDestroy.
	 */
	private final BroadcastReceiver mediaReceiver = new DownloadListener(this);

	/**
	 * Static, so it is shared by all instances; onCreateView sets it true only when startPath
	 * equals the recycle path.
	 */
	public static boolean inRecycleBin = false;

	/**
	 * Leaves mainView and explorer null, so the title, empty-folder and back-button updates that
	 * check them are skipped.
	 */
	public FileViewActivity() {

	}

	public FileViewActivity(View mainView, FileExplorerActivity explorer) {
		this.mainView = mainView;
		this.explorer = explorer;
	}

	// 初始化文件模型的处理类，注册view模式和缺省的operation模式
	private void initFileModel(FileViewInteractionHub fileViewInteractionHub) {
		// The hub is made its own operation hub, and init is called only after the listener,
		// activity and operation hub are set.
		fileViewInteractionHub.setFileViewListener(this);
		fileViewInteractionHub.setActivity(explorer);
		fileViewInteractionHub.setOperationHub(fileViewInteractionHub);
		fileViewInteractionHub.init();
	}

	/**
	 * The empty-folder view inside mainView is hidden whatever the flag says; only the emptyView
	 * from listView follows it.
	 */
	private void setEmptyVisible(boolean visible) {
		if (mainView != null) {
			View foldorView = mainView.findViewById(R.id.fileexp_id_empty_folder);
			foldorView.setVisibility(View.GONE);
		}
		
		if (emptyView != null) {
			emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Returns the grid position to restore for path and updates pathStack. Going deeper, when path
	 * starts with currentPath, pushes currentPath with its first visible position and returns 0;
	 * if currentPath is already on top, it updates that entry and returns its position. Otherwise
	 * it finds the first entry that is not a prefix of path, returns the entry before it, and
	 * drops that entry and all later ones. Example: stack [/a@0, /a/b@5], current /a/b/c, path
	 * /a/b gives index 2, returns 5 and leaves [/a@0]. Prefixes are plain string matches.
	 */
	private int computeScrollPosition(String path) {
		int pos = 0;
		if (currentPath != null) {
			if (path.startsWith(currentPath)) {
				int first = gridView.getFirstVisiblePosition();
				if (pathStack.size() == 0
						|| !currentPath.equals(pathStack.get(
								pathStack.size() - 1).path)) {
					pathStack.add(new PathPosition(this, currentPath, first));
					DebugLog.log("FileViewActivity",
							"computeScrollPosition: add item: " + currentPath
									+ " " + first + " stack count:" + pathStack.size());
				} else {
					pathStack.get(pathStack.size() - 1).position = first;
					pos = first;
					DebugLog.log("FileViewActivity",
							"computeScrollPosition: update item: "
									+ currentPath + " " + first + " stack count:" + pathStack.size());
				}
			} else { 
				int index = 0;
				for (index = 0; index < pathStack.size(); index++) {
					if (path.startsWith(pathStack.get(index).path)) {						
					} else {
						break;
					}
				}
				if (index > 0) {
					pos = pathStack.get(index - 1).position;
				}
				// Removes from index-1 to the end; when index is 0 the i >= 0 bound makes it clear
				// the whole stack.
				for (int i = pathStack.size() - 1; i >= (index - 1)
						&& i >= 0; i--) {
					pathStack.remove(i);
				}
			}
		}
		DebugLog.log("FileViewActivity",
				"computeScrollPosition: result pos: " + path + " " + pos + " stack count:" + pathStack.size());
		// Stored last so the next call compares against this path.
		currentPath = path;
		return pos;
	}

	/**
	 * Hides the grid when the SD card is not ready, and asks the hub to refresh only when it is.
	 */
	final void updateUI() { 
		boolean isSdCardReady = FileUtils.isSdCardReady();
		gridView.setVisibility(isSdCardReady ? View.VISIBLE : View.GONE);
		if (isSdCardReady) {
			DebugLog.log("BY", "FileViewActivity-->updateUI--refresh...");
			fileModel.refreshFileList();
		}
	}

	@Override
	public View findView(int id) {
		// Valid only after onCreateView has inflated listView.
		return listView.findViewById(id);
	}

	public ArrayAdapter<FileItem> getAdapter() {
		return adapter;
	}

	/**
	 * Swaps a known storage prefix for a localized label. The download path becomes the download
	 * label, preceded by the PC label and a separator in category mode outside library mode. The
	 * recycle path becomes the recycle-bin label. Otherwise the first disk in diskList whose path
	 * is a prefix becomes the PC label, a separator and the disk name. Unmatched paths come back
	 * unchanged.
	 */
	public String toDisplayPath(String path) {
		if (path.startsWith(FileExplorerActivity.downloadPath)) {
			if (FileExplorerActivity.inCategory && !FileExplorerActivity.libraryMode) {
				StringBuilder builder = new StringBuilder(
						activity.getString(R.string.fileexp_category_pc));
				builder.append(File.separator)
						.append(activity
								.getString(R.string.fileexp_category_download));
				path = path.replace(FileExplorerActivity.downloadPath, builder.toString());
			} else {
				path = path.replace(FileExplorerActivity.downloadPath,
						activity.getString(R.string.fileexp_category_download));
			}
		} else if (path.startsWith(FileExplorerActivity.recyclePath)) {
			path = path.replace(FileExplorerActivity.recyclePath,
					activity.getString(R.string.fileexp_category_recyclebin));
		} else {
			int size = FileExplorerActivity.diskList.size();
			for (int i = 0; i < size; i++) {
				DiskInfo item = FileExplorerActivity.diskList.get(i);
				if (path.startsWith(item.getPath())) {
					StringBuilder builder = new StringBuilder(
							activity.getString(R.string.fileexp_category_pc));
					builder.append(File.separator).append(item.getName());
					path = path.replace(item.getPath(), builder.toString());
					break;
				}
			}
			return path;
		}

		return path;
	}

	/**
	 * Sorts files in place with the state's comparator, then notifies the adapter on the UI
	 * thread.
	 */
	public void sortFiles(FileListState sort) {
		Collections.sort(files, sort.getComparator());
		notifyAdapter();
	}

	@Override
	public void returnPickedFile(FileItem file) {
		try {
			Intent intent = Intent.parseUri(
					Uri.fromFile(new File(file.path)).toString(), 0);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void runOnUi(Runnable action) {
		activity.runOnUiThread(action);
	}
	
	@Override
	public boolean refreshFileList(String path, FileListState sort) { 
		DebugLog.log("BY", "FileViewActivity-->onRefreshFileList--path = "
				+ path);
		if (titleView != null) {
			titleView.setText(toDisplayPath(path));
		}
		File file = new File(path);
		if (!file.exists() || !file.isDirectory()) {
			return false;
		}
		// Must run before the list changes: it reads the grid's current first visible position for
		// the old path and records path as the new current one.
		final int savePos = computeScrollPosition(path);
		ArrayList<FileItem> fileItems = files;
		fileItems.clear();

		File[] folders = file.listFiles(fileFilter.getFilter());
		if (folders != null) {
			for (File f : folders) {
				// While an operation is pending, paths the hub can operate on are left out of the
				// listing.
				if (fileModel.isOperationPending()
						&& fileModel.canOperateOn(f.getPath())) {
					continue;
				}
				String fullPath = f.getAbsolutePath();
				// An entry is listed only if it passes both FileUtils checks, yields a FileItem,
				// and is both readable and writable.
				if (FileUtils.isNormalFile(fullPath)) {
					if (FileUtils.shouldShowFile(fullPath)) {
						FileItem fi = FileUtils.getFileInfo(f, fileFilter
								.getFilter(), SingletonFlag.getInstance().isEnabled());
						if (fi != null && fi.canRead) {
							if (fi.canWrite) {
								fileItems.add(fi);
							}
						}
					}
				}
			}

			sortFiles(sort);
			setEmptyVisible(fileItems.size() == 0);
			gridView.post(new Runnable() {
				@Override
				public void run() {
					gridView.setSelection(savePos);
				}
			});
			return true;
		}
		// A null listFiles result, for example on an I/O error, still returns true, with the list
		// already cleared but not sorted or notified.
		return true;
	}

	public FileViewInteractionHub getFileModel() {
		return fileModel;
	}

	@Override
	public void addFile(FileItem f) {
		files.add(f);
		notifyAdapter();
	}

	@Override
	public boolean canSelect(int pos) {
		return false;
	}

	@Override
	public FileItem getFile(int pos) {
		// Out-of-range positions, including any position on an empty list, return null instead of
		// throwing.
		if (pos >= 0 && pos <= files.size() - 1) {
			return files.get(pos);
		}
		return null;
	};

	@Override
	public void notifyAdapter(){
		// Routed through runOnUi so the back button and the adapter are touched only on the UI
		// thread.
		runOnUi(new Runnable() {
			@Override
			public void run() {
				// Inside a subfolder of the download or recycle folder the title gets "/" and the
				// explorer's back button turns on.
				String cur = fileModel == null ? null : fileModel.getCurrentPath();
				if (explorer != null && cur != null
						&& (cur.startsWith(FileExplorerActivity.downloadPath + "/")
						|| cur.startsWith(FileExplorerActivity.recyclePath + "/"))) {
					explorer.updateBackButton();
				}
				adapter.notifyDataSetChanged();
			}
		});
	};

	@Override
	public Context getContext() {
		return activity;
	}

	@Override
	public FileIconLoader getFileIconHelper() {
		return fileIconHelper;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		DebugLog.log("BY", "FileViewActivity-->registerReceiver...");
		// The host activity is captured here; later callbacks and the receiver registration all
		// use it.
		activity = getActivity();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_NOFS);
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		// Media broadcasts carry a file: data URI, and a filter without a data scheme would not
		// match intents that have data.
		filter.addDataScheme("file");
		activity.registerReceiver(mediaReceiver, filter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) { 
		listView = inflater.inflate(R.layout.fileexp_file_explorer_list,
				container, false);				
		if(mainView != null){
			titleView = (TextView) mainView.findViewById(R.id.fileexp_title_id_dir);
		}
		DebugLog.log("BY", "FileViewActivity-->mainView = " + mainView);

		ActivityRegistry.getInstance().register("FileView", activity);
		// The arguments must be set with startPath before the view is created.
		startPath = getArguments().getString("startPath");
		if (startPath != null && startPath.equals(String.valueOf(FileExplorerActivity.recyclePath))) {
			inRecycleBin = true;
		} else {
			inRecycleBin = false;
		}
		fileFilter = new FileTypeResolver(activity);
		fileModel = new FileViewInteractionHub();

		initFileModel(fileModel);

		Intent intent = activity.getIntent();
		String action = intent.getAction();

		// ACTION_PICK and ACTION_GET_CONTENT switch the hub to pick mode; unless pick_folder is
		// true, an ext_filter array narrows the listed types.
		if (!TextUtils.isEmpty(action)
				&& (action.equals(Intent.ACTION_PICK) || action
						.equals(Intent.ACTION_GET_CONTENT))) {
			fileModel.setViewMode(ExplorerMode.Pick);
			boolean dirFlag = intent.getBooleanExtra(
					"pick_folder", false);
			if (!dirFlag) {
				String[] exts = intent.getStringArrayExtra("ext_filter");
				if (exts != null) {
					fileFilter.setFilter(exts);
				}
			}
		} else {
			fileModel.setViewMode(ExplorerMode.View);
		}

		emptyView = listView.findViewById(R.id.fileexp_id_empty_folder);
		gridView = (GridView) listView.findViewById(R.id.fileexp_fileList);
		gridView.setOnKeyListener(this);
		fileIconHelper = new FileIconLoader(activity);

		adapter = new FileListAdapter(activity,
				R.layout.fileexp_file_browser_item, files, fileModel,
				fileIconHelper, explorer);

		// Without a key_base_sd extra, baseSd is the opposite of the read-root preference.
		boolean baseSd = intent.getBooleanExtra(
				"key_base_sd",
				!FileExplorerPreferenceActivity.isReadRoot(activity));
		
		DebugLog.log("BY", "FileViewActivity-->baseSd = " + baseSd);

		// With root_directory given and baseSd set, the root narrows to startPath when startPath
		// lies under it. Without root_directory, the root is startPath when baseSd is set, else
		// "/". Example: root /mnt, start /mnt/usb and baseSd true give /mnt/usb.
		String rootPath = intent
				.getStringExtra("root_directory");
		if(!TextUtils.isEmpty(rootPath)){
			if (baseSd) {
				if(startPath.startsWith(rootPath)){
					rootPath = startPath;
				}				
			}
		}else {
			if (baseSd) {
				rootPath = startPath;
			} else {
				rootPath = "/";
			}
		}
		
		fileModel.setRootPath(rootPath);
		FileExplorerPreferenceActivity.getPrimaryFolder(activity);

		String curPath = startPath;
		Uri uri = intent.getData();
		if (uri != null) {
			if(baseSd){
				if(startPath.startsWith(uri.getPath())){
					curPath = startPath;
				} else {
					curPath = uri.getPath();
				}
			} else {
				curPath = uri.getPath();
			}		
		}
		// the explorer always opens at the start path
		curPath = startPath;
		
		fileModel.setCurrentPath(curPath);
		DebugLog.log("BY", "FileViewActivity-->CurrentDir = " + curPath);
		// Here && binds tighter than ||: the result is true when a URI exists and the action is
		// empty or is neither PICK nor GET_CONTENT.
		viewIntent = (uri != null
				&& (TextUtils.isEmpty(action) || !action
					.equals(Intent.ACTION_PICK)
				&& !action.equals(Intent.ACTION_GET_CONTENT))) ? true : false;

		// The adapter is attached before the first refresh; updateUI then refreshes again when the
		// SD card is ready.
		gridView.setAdapter(adapter);
		fileModel.refreshFileList();
		updateUI();
		
		this.setHasOptionsMenu(true);

		return listView;
	}
	
	@Override
	public void onDestroy() {
		// unregisterReceiver throws for a receiver that is not registered; any exception here is
		// ignored.
		super.onDestroy(); 
		if (activity != null) { 
			 DebugLog.log("BY", "FileViewActivity-->unregisterReceiver...");
			try { 
				activity.unregisterReceiver(mediaReceiver); 
			} catch (Exception e){
				
			}			
		}
	}
	
	@Override
	public void onDestroyView(){
		super.onDestroyView();
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the file grid's keys are handled; returning true consumes a key so the grid keeps
		// it.
		if(v.getId() == R.id.fileexp_fileList){
			if(keyCode == KeyEvent.KEYCODE_DPAD_UP){
				int position = gridView.getSelectedItemPosition();
				int columnNum = gridView.getNumColumns();
				// UP from the top row calls explorer.setNextUpTitleOrHide with the grid, and still
				// returns false.
				if(FileUtils.isTopRow(position, columnNum)){
					if(explorer != null && gridView != null){
						explorer.setNextUpTitleOrHide(gridView);
					}
				}
			} else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
				// Consumes DOWN whenever FileUtils.isBottomRow reports true.
				return FileUtils.isBottomRow(gridView.getSelectedItemPosition(), gridView
						.getNumColumns(), gridView.getCount());
			}else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				return false;
			}else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// RIGHT is consumed when FileUtils.isRightColumn reports true for the selected
				// item.
				return FileUtils.isRightColumn(gridView.getSelectedItemPosition(), gridView
						.getNumColumns(), gridView.getCount());
			}
			
		}
		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Reports pause and resume to the analytics SDK with the host activity.
		AnalyticsSdk.onPause(activity);
	};
	
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsSdk.onResume(activity);
	};
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}
}
