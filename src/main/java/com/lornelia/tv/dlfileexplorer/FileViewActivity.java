/*
 * Fragment that lists one directory's files in a grid and keeps that listing in step with a
 * FileViewInteractionHub controller. onCreate registers for media mount broadcasts, and
 * onCreateView builds the filter helper, controller and adapter, works out the root and starting
 * directories, then asks the controller to refresh. performAction, the FileViewInterface entry
 * point, reads the directory, filters and sorts entries into fileItems (the list the adapter
 * shows) and posts a saved scroll position. computeScrollPosition keeps a stack of parent
 * directories with their grid positions, so going back up restores the earlier place in the list.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.dlfileexplorer.FileExplorerPreferenceActivity;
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

import com.analytics.agent.AnalyticsAgent;
import com.lornelia.tv.dlfileexplorer.adapter.FileArrayAdapter;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

@SuppressLint("NewApi") public class FileViewActivity 
extends Fragment implements View.OnKeyListener ,FileViewInterface{
	private static final String logTag = FileUtils.getTag();
	/**
	 * Static, so every instance shares it; onCreateView sets it true only when the start path is
	 * exactly the recycle bin path.
	 */
	public static boolean categoryMode = false;
	private View rootView;
	private Activity hostActivity;
	private View mainView;
	private View emptyView;
	GridView fileGrid;
	private FileCategoryHelper filterHelper;
	ArrayAdapter<FileInfo> adapter;
	private ArrayList<FileInfo> fileItems = new ArrayList<FileInfo>();
	private FileIconHelper imageCache;
	FileViewInteractionHub controller;
	private TextView pathText;
	private String currentPath;
	private String startPath;
	private boolean selectionEnabled;
	/**
	 * Ancestor directories the user came down through, outermost first, each with the first
	 * visible grid position it had when it was left.
	 */
	private ArrayList<PathPosition> scrollStack = new ArrayList<PathPosition>();
	FileExplorerActivity explorer;
	
	public FileViewActivity() {
	}
	/**
	 * Takes the outer view that holds the title and empty marker, and raises the shared
	 * isFileViewOpen flag. The no-arg constructor leaves mainView null, which is why
	 * setEmptyVisible and onCreateView check it for null.
	 */
	public FileViewActivity(View rootView, FileExplorerActivity fileExplorerActivity) {
		this.mainView = rootView;
		this.explorer = fileExplorerActivity;
		FileExplorerActivity.isFileViewOpen = true;
	}
	
	/**
	 * Gives the hub this fragment as listener, the explorer activity and the hub itself before
	 * init, which runs last so those are already set when it starts.
	 */
	private void setupController(FileViewInteractionHub controller) {
	    controller.setFileViewListener(this);
	    controller.setActivity(explorer);
	    controller.bindHub(controller);
	    controller.init();
	}

	private final BroadcastReceiver mediaReceiver = new MediaMountReceiver(this);

	/**
	 * Always hides the empty marker inside the outer view; the fragment's own empty view is shown
	 * only when visible is true.
	 */
	void setEmptyVisible(boolean visible) {
		if (mainView != null)
			mainView.findViewById(R.id.fileexp_id_empty_folder).setVisibility(View.GONE);
		if (this.emptyView != null)
			this.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	private class PathPosition {
	    public String path;
	    public int index;
	    public PathPosition(String p, int idx) {
	        path = p;
	        index = idx; 
	    }
	}

	/**
	 * 计算切换到newPath时fileGrid应恢复的位置，并更新位置栈。
	 * @param newPath
	 * @return fileGrid的position，需要提供给fileGrid。
	 */
	private int computeScrollPosition(String newPath) {
	    // Stays 0 on the first call, when no directory has been shown yet and currentPath is still
	    // null.
	    int index = 0;
	    if (currentPath != null) {
	        // Going up or sideways: keep the stack entries that prefix newPath, restore the
	        // position saved in the deepest of them, then drop that entry and all below it.
	        // Example: stack [/a at 5], current /a/b, new /a; the loop ends with i = 1, index
	        // becomes 5 and the stack empties.
	        if (!newPath.startsWith(currentPath)) {
	            int i = 0;
	            for (i = 0; i < scrollStack.size(); i++) {
	                boolean startsWith = newPath.startsWith(scrollStack.get(i).path);
	                if (!startsWith)
	                    break;
	            }

	            index = 0;
	            if (i > 0) {
	                index = scrollStack.get(i - 1).index;
	            }

	            // Removes from the top down to index i - 1; when i is 0 the k >= 0 bound clears
	            // the whole stack.
	            for (int k = scrollStack.size() - 1; k >= i - 1 && k >= 0; k--) {
	                scrollStack.remove(k);
	            }

	        } else if (newPath.equals(currentPath)) {
	            // Refreshing the same directory keeps its current scroll position.
	            index = fileGrid.getFirstVisiblePosition();
	        } else {
	            // Moving into a child: remember where the current directory was scrolled. A new
	            // child always starts at 0.
	            int pos = fileGrid.getFirstVisiblePosition();
	            // Pushes only when the top is not already the current directory, so entering
	            // another child from the same parent updates the saved position instead of
	            // stacking a duplicate.
	            if (scrollStack.size() == 0
	                    || !currentPath.equals(scrollStack
	                            .get(scrollStack.size() - 1).path)) {
	                scrollStack.add(new PathPosition(currentPath, pos));

	                DebugLog
	                .log("FileViewActivity", "computeScrollPosition: add item: "
	                        + currentPath + " " + pos + " stack count:"
	                        + scrollStack.size());
	            } else {
	                scrollStack.get(scrollStack.size() - 1).index = pos;
	                DebugLog.log("FileViewActivity",
	                        "computeScrollPosition: update item: "
	                                + currentPath + " " + pos + " stack count:"
	                                + scrollStack.size());
	            }
	        }
	    }
	    DebugLog.log("FileViewActivity", "computeScrollPosition: result pos: "
	            + newPath + " " + index + " stack count:" + scrollStack.size());
	    // Recorded last so every branch above compares against the directory that was shown before
	    // this call.
	    currentPath = newPath;
	    return index;
	}

	
	/**
	 * Grid visibility follows the SD card state, and the controller refresh runs only while the
	 * card is ready.
	 */
	final void updateUI() {
		// 根据存储卡挂载状态确定是否显示文件列表。
		boolean sdAccessible = FileUtils.isSdCardReady();
		fileGrid.setVisibility(sdAccessible ? View.VISIBLE : View.GONE);
		if (sdAccessible) {
			DebugLog.log("BY", "FileViewActivity-->updateUI--refresh...");
			controller.refreshFileList();
		}
	}

	public ArrayAdapter<FileInfo> getAdapter() {
		return adapter;
	}

	/**
	 * 将文件路径路径简化为sd卡等文字描述.
	 * @param directoryPath
	 *            初始绝对路径
	 * @return  替换后的路径
	 */
	public String toDisplayPath(String directoryPath) {
		// Swaps a known root prefix for a localized label, checking the download, recycle bin and
		// shared disk roots before the disk list; the first disk whose path prefixes the input
		// wins, and unmatched paths come back unchanged.
		String path = directoryPath;
		if (path.startsWith(FileExplorerActivity.downloadPath)) {
			// Inside a category view below the top level, download paths get the PC label as a
			// parent segment.
			if(FileExplorerActivity.isCategoryView && !FileExplorerActivity.isTopLevel){
				path = directoryPath.replace(FileExplorerActivity.downloadPath,
					hostActivity.getString(R.string.fileexp_category_pc) + File.separator+hostActivity.getString(R.string.fileexp_category_download));
            }else{
			path = directoryPath.replace(FileExplorerActivity.downloadPath,
					hostActivity.getString(R.string.fileexp_category_download));
            }
		} else if (path.startsWith(FileExplorerActivity.recyclePath)) {
			path = directoryPath.replace(FileExplorerActivity.recyclePath,
					hostActivity.getString(R.string.fileexp_category_recyclebin));
		} else if(path.startsWith(FileExplorerActivity.shareDiskPath)){
			path = path.replace(FileExplorerActivity.shareDiskPath, hostActivity.getString(R.string.fileexp_category_sharedisk));
		}else {
			for (int i = 0; i < FileExplorerActivity.diskList.size(); i++) {
				DiskInfo entry = FileExplorerActivity.diskList.get(i);
				if(path.startsWith(entry.getPath())){
					path = path.replace(entry.getPath(), hostActivity.getString(R.string.fileexp_category_pc) + File.separator+entry.getName());
					return path;
				}
			}
		}
		return path;
	}

	/**
	 * Sorts fileItems in place, the same list the adapter was built on, then posts a data-changed
	 * notice to the UI thread.
	 */
	public void sortFiles(FileSorter sort) {
	    Collections.sort(fileItems,sort.getComparator());
		refresh();
	}

	@Override
	public void selectFile(FileInfo item) {
		
	}

	@Override
	public void selectFiles(ArrayList<FileInfo> files) {
		
	}

	@Override
	public boolean performAction(String path, FileSorter sort) {
		DebugLog.log("BY", "FileViewActivity-->onRefreshFileList--path = "+path);
		// The title is updated before the existence check, so it shows the requested path even
		// when false is returned.
		if(pathText != null){
			pathText.setText(toDisplayPath(path));
		}
	    File f = new File(path);
        if (!(f.exists() && f.isDirectory()))
            return false;
            
        // Computed before listing, so the scroll stack and currentPath move even if the directory
        // cannot be read.
        int idx = computeScrollPosition(path);
        
	    // Alias of fileItems; clearing it empties the data the adapter shows.
	    ArrayList<FileInfo> fileList = fileItems;
	    fileList.clear();
	    File[] files = f.listFiles(filterHelper.getFilenameFilter());
	    
        // listFiles returns null on an I/O error; the list then stays empty and true is still
        // returned.
        if (files == null)
            return true;
        
	    for (File file : files) {
	    	
	    	// In move mode, entries the controller accepts as move targets are left out of the
	    	// listing.
	    	if (controller.isMoveState() && controller.canMoveTo(file.getPath())) {
	    		continue;
	    	}
	    	String absolutePath = file.getAbsolutePath();
	    	// Directories pass this test, while files need a supported extension; the built
	    	// FileInfo must also be readable and visible to be listed.
	    	if (FileUtils.isShownPath(absolutePath) && FileUtils.isShownPath(absolutePath)
	    			&& (file.isDirectory() || FileUtils.isSupportedExtension(FileUtils.getExtension(file.getPath())))) {
	    		FileInfo lfile = FileUtils.getFileInfo(file,
	    				filterHelper.getFilenameFilter(), SingletonFlag.getInstance().isEnabled());
	    		if(lfile != null && lfile.canRead&&lfile.isVisible)
	    			fileList.add(lfile);
	    	}
        }
	    
	    sortFiles(sort);
	    
	    setEmptyVisible(fileItems.size() == 0);
	    
	    // Posted to the grid's message queue, so the position from computeScrollPosition is
	    // applied after the current UI work finishes.
	    fileGrid.post(new SelectPositionRunnable(this,idx));
	    return true;
	}
	
	@Override
	public View getItemView(int i) {
	    return rootView.findViewById(i);
	}

	public FileViewInteractionHub getController() {
		return controller;
	}

	@Override
	public void openFile(FileInfo file) {
		// Returns the chosen file to the caller as a file URI in the result intent and closes the
		// host activity; a parse failure is only printed.
		try {
			Intent intent = Intent.parseUri(Uri.fromFile(new File(file.path)).toString(), 0);
			hostActivity.setResult(Activity.RESULT_OK,intent);
			hostActivity.finish();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<FileInfo> getFileItems() {
		return fileItems;
	}
	
	@Override
	public void toggleSelection(FileInfo d) {
		// Appends the entry to the displayed list rather than recording a selection, then posts a
		// refresh.
		this.fileItems.add(d);
		refresh();
	}

	@Override
	public boolean isSelected(int pos) {
		return false;
	}
	
	@Override
	public FileInfo getFile(int position) {
		// Positions outside 0 to size - 1 yield null instead of an exception.
		if(position>=0 && position<=fileItems.size()-1){
			return fileItems.get(position);
		}else
			return null;
	}
	
	@Override
	public void refresh() {
		// Relies on hostActivity, which is set in onCreate, so it cannot run before the fragment
		// is created.
		this.runOnUiThread(new DataChangedRunnable(this));
	}
	
	@Override
	public FileIconHelper getFileIconHelper() {
		return this.imageCache;
	}
	
	@Override
	public Collection getAllFiles() {
		return getFileItems();
	}
	
	@Override
	public Context getContext() {
		return hostActivity;
	}
	
	@Override
	public ArrayList<FileInfo> getSelectedFiles() {
		return null;
	}
	
	@Override
	public int getCurrentPosition() {
		// Reports the number of listed entries.
		return fileItems.size();
	}
	
	@Override
	public int getFileCount() {
		return 0;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugLog.log("BY", "FileViewActivity-->registerReceiver...");
		// Kept in a field because receiver registration, display paths, refresh and analytics all
		// go through the host activity.
		hostActivity = getActivity();
		// Media mount, unmount, bad removal and no-filesystem broadcasts carry a file: URI, so the
		// filter needs the file data scheme to match them.
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction(Intent.ACTION_MEDIA_NOFS);
		iFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		iFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		iFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		iFilter.addDataScheme("file");
		hostActivity.registerReceiver(mediaReceiver, iFilter);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fileexp_file_explorer_list, container, false);
        // The path title lives in the outer view, so it is found only when the two-argument
        // constructor supplied one.
        if(mainView != null){
        	pathText = (TextView) mainView.findViewById(R.id.fileexp_title_id_dir);
        }
      
        DebugLog.log("BY", "FileViewActivity-->mainView = "+mainView);
        // Registers the host under the FileView key, replacing any earlier entry with that name.
        ActivityRegistry.getInstance().register("FileView", hostActivity);
        startPath = getArguments().getString("startPath");
		// Only the exact recycle bin path turns category mode on; any other path, or null, turns
		// it off.
		if(startPath != null&&startPath.equals(FileExplorerActivity.recyclePath+"")){
			categoryMode = true;
		}else{
			categoryMode = false;
		}
		// Created before the controller, which is built on it, and later read by performAction for
		// its filename filter.
		filterHelper = new FileCategoryHelper(hostActivity);
        controller = new FileViewInteractionHub(filterHelper);
        setupController(controller);
        
        Intent intent = hostActivity.getIntent();
        String action = intent.getAction();
        // Pick and get-content requests put the controller in pick mode; an ext_filter array
        // narrows the shown file types unless a folder is being picked.
        if (!TextUtils.isEmpty(action)
                && (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT))) {
            // Client wants a file.
        	
            controller.setViewMode(ExplorerMode.Pick);
            if(!intent.getBooleanExtra("pick_folder",false)){
	            String extFilter[] = intent.getStringArrayExtra("ext_filter");
	            if (extFilter != null) {
	            	// 过滤显示的文件类型。
	                filterHelper.setCustomCategory(extFilter);
	            }
            }
            
        } else {
            // Use default view mode.
        	controller.setViewMode(ExplorerMode.View);
        }

        emptyView = rootView.findViewById(R.id.fileexp_id_empty_folder);
        
        fileGrid = (GridView) rootView.findViewById(R.id.fileexp_fileList);
        fileGrid.setOnKeyListener(this);
        imageCache = new FileIconHelper(hostActivity);
        adapter = new FileArrayAdapter(hostActivity, R.layout.fileexp_file_browser_item,
        		fileItems,controller,imageCache,explorer);
		  
        // Without the key_base_sd extra, baseSd is the inverse of the read-root preference.
        boolean baseSd = intent.getBooleanExtra("key_base_sd",
				!FileExplorerPreferenceActivity.isReadRoot(hostActivity));
        DebugLog.log("BY", "FileViewActivity-->baseSd = "+baseSd);
		String rootDirectory = intent.getStringExtra("root_directory");
		// An explicit root_directory is kept unless baseSd holds and startPath lies under it, in
		// which case startPath replaces it; without the extra, baseSd gives startPath and
		// otherwise the filesystem root. Example: extra /mnt, baseSd true, startPath /mnt/sdcard
		// gives /mnt/sdcard.
		if (!TextUtils.isEmpty(rootDirectory)) {
			if (baseSd && startPath.startsWith(rootDirectory)) {
				rootDirectory = startPath;
			}
		} else if (baseSd) {
			rootDirectory = startPath;
		} else {
			rootDirectory = "/";
		}
		controller.setRootPath(rootDirectory);
		
		FileExplorerPreferenceActivity.getPrimaryFolder(hostActivity);
		Uri uri = intent.getData();
		String currentDirectory = rootDirectory;
		if (uri != null) {
			if (baseSd && startPath.startsWith(uri.getPath())) {
				currentDirectory = startPath;
			} else {
				currentDirectory = uri.getPath();
			}
		}
		currentDirectory = startPath;
		controller.setCurrentPath(currentDirectory);
		DebugLog.log("BY", "FileViewActivity-->CurrentDir = "+currentDirectory);
        // Selection is enabled only for a data URI that did not come with a pick or get-content
        // action.
        selectionEnabled = (uri != null) && (TextUtils.isEmpty(action)
        		|| !(action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)));
        
        // The adapter is attached before the refresh fills fileItems; updateUI then refreshes once
        // more, but only while the SD card is ready.
        fileGrid.setAdapter(adapter);
        controller.refreshFileList();
		updateUI();
		setHasOptionsMenu(true);
        return rootView;
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering a receiver that is not registered throws IllegalArgumentException; the
		// catch swallows it along with any other exception.
		if(hostActivity != null){
			DebugLog.log("BY", "FileViewActivity-->unregisterReceiver...");
			try {
				hostActivity.unregisterReceiver(mediaReceiver);
			} catch (Exception e) {
			}
		}
	}
    
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if(view.getId() == R.id.fileexp_fileList
				&& keyCode != KeyEvent.KEYCODE_DPAD_UP
				&& keyCode != KeyEvent.KEYCODE_DPAD_DOWN
				&& keyCode != KeyEvent.KEYCODE_DPAD_LEFT){
		}
		// Always returns false, so the grid's default key handling still runs.
		return false;
	}
	
	@Override
    public void startActivity(Intent intent){
        super.startActivity(intent);
    }
	
	@Override
	public void runOnUiThread(Runnable async) {
		// Delegates to the host activity, so it needs hostActivity to be set.
		hostActivity.runOnUiThread(async);
	}

	@Override
	public void onPause(){
		super.onPause();
		// Analytics session calls on the host activity pair up with the ones in onResume.
		AnalyticsAgent.onPause(hostActivity);
	}

	@Override
	public void onResume(){
		super.onResume();
		AnalyticsAgent.onResume(hostActivity);
	}
}
