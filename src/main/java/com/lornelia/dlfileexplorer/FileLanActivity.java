/*
 * Shows the folders and files of an SMB share in a grid, starting from the startPath, host and
 * optional credentials passed in the fragment arguments. refreshFileList starts an SmbListTask
 * whose listener object gets the result; refreshEntries is the package-visible method that applies
 * a listing and showLanError the one that reports a failure. Navigation first writes the requested
 * path to tempPath, and refreshEntries copies it into currentPath only when a listing arrives, so
 * a failed request leaves currentPath on the last folder shown. Media and image files are opened
 * through an HTTP URL on the host and port in LanConfig, and other files go to SmbDownloadTask.
 * FileexpLanService is started in onCreate and stopped in onDestroy.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.a.a.b_2;
import com.lornelia.dlfileexplorer.adapter.FileListAdapter;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.RemoteImageDialog;
import com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog;
import com.lornelia.dlfileexplorer.widget.ToastHelper;
import com.lornelia.dlfileexplorer.lan.FileexpLanService;
import com.lornelia.dlfileexplorer.lan.LanConfig;
import com.lornelia.dlfileexplorer.lan.SmbDownloadTask;
import com.lornelia.dlfileexplorer.lan.SmbListTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbFile;

@SuppressLint("NewApi") public class FileLanActivity extends Fragment implements View.OnKeyListener, AdapterView.OnItemClickListener {
	 GridView fileGrid;
	
	private String currentPath;// 网络路径
	private String rootPath;// 起始网络路径
	private String tempPath;// 临时存路径
	private String lastPath;// 上一个访问的路径
	private String startPath;
	List<LanUser> sharedFileList;// 已添加的网络文件
	private View parentView;
	private View rootView;
	private FileListAdapter fileAdapter;// 填充数据到文件列表
	private List<LanUser> fileList = new ArrayList<LanUser>();// 共享文件列表
	private TextView titleView;// path
	/**
	 * Ancestor folders, outermost first, each with the grid's first visible position when it was
	 * left; updatePathStack pushes and pops them.
	 */
	private ArrayList<PathPosition> pathStack = new ArrayList<PathPosition>();
	Activity activity;
	String userIp;
	String userPwd;
	String userName;
	/**
	 * Chooses which SmbListTask and SmbDownloadTask constructors get used: only when true are
	 * userName and userPwd passed and set in LanConfig.
	 */
	boolean needAuth;
	private View emptyFolderView;
	private FileIconLoader itemRenderer;
	private FileExplorerActivity explorerActivity;

	public FileLanActivity(View parent, List<LanUser> listFiles, FileExplorerActivity mfExp) {
		parentView = parent;
		sharedFileList = listFiles;
		explorerActivity = mfExp;
	}

	/**
	 * Reacts by substring matches on the exception text, and the auth check comes before "Failed
	 * to connect". For a bad login, strFrom picks the reaction: an open-folder or open-file
	 * failure asks for a new password, a change-auth failure shows a toast, and any other strFrom
	 * shows nothing. A message naming none of the three exception types also shows nothing.
	 */
	final void showLanError(String message, String strFrom) {
		DebugLog.log("BY", "FileLanActivity-->handlerOpenException--exception = " + message + " , strFrom = " + strFrom);
		if (message.contains("MalformedURLException")) {
			ToastHelper.enqueueMessage(activity.getString(R.string.fileexp_add_lan_MalformedURLExc));
		} else if (message.contains("SmbException")) {
			if (message.contains("unknown user name or bad password") || message.contains("account currently disabled")) {
				if (strFrom.equals("fromOpenFolder") || strFrom.equals("fromOpenFile")) {
					showChangePwdDialog();
				} else if (strFrom.equals("fromChangeAuth")) {
					ToastHelper.enqueueMessage(activity.getString(R.string.fileexp_add_lan_SmbExc));
				}
			} else if (message.contains("Failed to connect")) {
				ToastHelper.enqueueMessage(activity.getString(R.string.fileexp_add_lan_smbExc_close));
			} else {
				ToastHelper.enqueueMessage(activity.getString(R.string.fileexp_add_lan_open_error));
			}
		} else if (message.contains("UnknownHostException")) {
			ToastHelper.enqueueMessage(activity.getString(R.string.fileexp_add_lan_UnknownHostExc));
		}
	}

	/**
	 * Expects tempPath to already hold the requested folder, because that value, not path, becomes
	 * currentPath. path only drives the scroll bookkeeping. Entries that are null, not visible, or
	 * end in "$/" (share names such as "IPC$/") are dropped.
	 */
	final void refreshEntries(String path, SmbFile[] files, boolean flag) {
		currentPath = tempPath;
		if (titleView != null) titleView.setText(getDisplayPath(currentPath));
		// Called before fileList is cleared, so the grid's first visible position still belongs to
		// the folder being left.
		int position = updatePathStack(path);
		List<LanUser> list = fileList;
		list.clear();
		for (int i = 0; i < files.length; i++) {
			LanUser user = FileUtils.toFileInfo(files[i], true, userIp);
			if ((user != null) && (user.visible) && (!user.path.endsWith("$/"))) {
				list.add(user);
			}
		}

		DebugLog.log("BY", "FileLanActivity-->refresh-->fileList.size()1111 = " + list.size());
		updateEmptyView(list.size() == 0);

		// Posted so the scroll runs on the UI thread after this method returns, once the adapter
		// change below has been applied.
		fileGrid.post(new ScrollToPositionTask(this, position));
		fileAdapter.notifyDataSetChanged();

		updateEmptyView(fileAdapter.getCount() == 0);
	}

	private void updateEmptyView(boolean empty) {
		// The parent's empty-folder view is always hidden; only this fragment's own empty view is
		// toggled.
		if (parentView != null) parentView.findViewById(R.id.fileexp_id_empty_folder).setVisibility(View.GONE);
		if (emptyFolderView != null) emptyFolderView.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	private void showChangePwdDialog() {
		DebugLog.log("BY", "FileLanActivity-->showChangeLanPwdDlg...");

		// Gets tempPath, the path that just failed, so the dialog targets the folder or file the
		// user tried to open.
		ChangeLanPwdDialog dialog = new ChangeLanPwdDialog(activity, userIp, tempPath);
		dialog.display(new ChangeLanPwdListener(this, dialog));
	}

	// Remembers the scroll position of each visited folder and returns the one to restore for the given path
	private int updatePathStack(String path) {
		int lastSelection = 0;
		if (lastPath != null) {
			if (!(path.startsWith(lastPath))) {
				int index = 0;
				while (index < pathStack.size()) {
					if (!(path.startsWith(pathStack.get(index).path))) {
						break;
					}
					index++;
				}
				if (index > 0) lastSelection = pathStack.get(index - 1).position;
				// When no entry is a prefix (index 0), k runs down to 0 and the whole stack is
				// cleared. Otherwise the last matching entry and all deeper ones are removed.
				for (int k = pathStack.size() - 1; k >= index - 1 && k >= 0; --k) {
					pathStack.remove(k);
				}
			} else {
				int position = fileGrid.getFirstVisiblePosition();
				// Also reached when the same folder is listed again. If it is already on top, only
				// its position is updated and returned, so the grid stays where it was.
				if ((pathStack.size() == 0) || (!(lastPath.equals(pathStack.get(pathStack.size() - 1).path)))) {
					pathStack.add(new PathPosition(this, lastPath, position));
				} else {
					pathStack.get(pathStack.size() - 1).position = position;
					lastSelection = position;
				}
			}
		}
		lastPath = path;
		return lastSelection;
	}

	public boolean goUpLevel() {
		DebugLog.log("BY", "FileLanActivity-->onUpLevel");
		boolean res = false;
		// rootPath is the upper bound; at the root this returns false and clears lanShown so the
		// caller can handle back itself.
		if (!(rootPath.equals(currentPath))) {
			// The cut index comes from the normalized form but is applied to currentPath, and the
			// slash is kept. Only tempPath changes here; currentPath follows once the listing
			// succeeds.
			String strTemp = FileUtils.normalizePath(currentPath);
			tempPath = currentPath.substring(0, strTemp.lastIndexOf("/") + 1);
			DebugLog.log("BY", "FileLanActivity-->onUpLevel--mCurrentPath = " + currentPath + ", mTempPath = " + tempPath);
			refreshFileList(tempPath);
			res = true;
		} else {
			// At the root nothing is listed and the static flag is cleared, so the caller handles
			// the back key itself.
			FileExplorerActivity.lanShown = false;
		}
		return res;
	}

	public boolean refreshFileList(String path) {
		DebugLog.log("BY", "FileLanActivity-->onRefreshFileList-->path = " + path);
		if (needAuth) {
			// Both tasks get the path and a mode string, and the listener keeps the path for the
			// result.
			new SmbListTask(activity, userIp, userName, userPwd, new LanAuthFolderListener(this, path), "clickLanFile").execute(new String[] { path, "needAuth" });
		} else {
			new SmbListTask(activity, userIp, new LanPlainFolderListener(this, path), "clickLanFile").execute(new String[] { path, "noAuth" });
		}
		return true;
	}

	public String getDisplayPath(String raw) {
		return (FileUtils.normalizePath(raw));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		Intent intent = new Intent(activity, FileexpLanService.class);
		activity.startService(intent);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fileexp_file_netfile_list, container, false);

		if (parentView != null) titleView = (TextView) parentView.findViewById(R.id.fileexp_title_id_dir);

		// The arguments must be set before the view is created, since they are read without a null
		// check.
		Bundle data = this.getArguments();
		startPath = data.getString("startPath");
		userIp = data.getString("userIp");
		needAuth = data.getBoolean("needAuth");
		if (needAuth) {
			userName = data.getString("userName");
			userPwd = data.getString("userPwd");
		}
		// All three paths start equal, so goUpLevel treats startPath as the top and never climbs
		// above it.
		rootPath = startPath;
		currentPath = startPath;
		tempPath = startPath;

		DebugLog.log("BY", "FileLanActivity-->strStartPath = " + startPath);
		DebugLog.log("BY", "FileLanActivity-->userIp = " + userIp);
		DebugLog.log("BY", "FileLanActivity-->bNeedAuth = " + needAuth);
		DebugLog.log("BY", "FileLanActivity-->userName = " + userName);

		emptyFolderView = rootView.findViewById(R.id.fileexp_id_empty_folder);

		fileGrid = (GridView) rootView.findViewById(R.id.fileexp_fileList);
		fileGrid.setOnKeyListener(this);
		itemRenderer = new FileIconLoader(activity);
		fileAdapter = new FileListAdapter(activity, fileList, itemRenderer);
		fileGrid.setAdapter(fileAdapter);
		fileGrid.setOnItemClickListener(this);

		refreshFileList(currentPath);

		return rootView;

	}

	public void onDestroy() {
		super.onDestroy();
		Intent intent = new Intent(activity, FileexpLanService.class);
		activity.stopService(intent);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DebugLog.log("BY", "FileLanActivity-->onItemClick--position = " + position + " , mCurrentPath = " + currentPath);
		LanUser smbFileInfo = fileList.get(position);
		if (smbFileInfo.isDirectory) {// 判断是否是文件夹
			// Built by concatenation, so currentPath must end with "/" for the child path to be
			// valid.
			tempPath = currentPath + smbFileInfo.name;
			refreshFileList(tempPath);
		} else {
			String name = smbFileInfo.name;
			if (FileUtils.isMediaFile(name)) {
				String host = LanConfig.serverAddress;
				int port = LanConfig.serverPort;
				String path = smbFileInfo.path;
				String type = LanConfig.getMimeType(path);

				// setAuthEnabled runs on every click, so a flag left in LanConfig by an earlier
				// authenticated share is overwritten for this one.
				if (needAuth) {
					LanConfig.setDomain(userIp);
					LanConfig.setUserName(userName);
					LanConfig.setPassword(userPwd);
				}
				LanConfig.setAuthEnabled(needAuth);

				String url = "http://" + host + ":" + port + "/smb";
				path = path.substring(5);
				DebugLog.log("BY", "FileLanActivity-->path = " + path);
				try {
					path = URLEncoder.encode(path, "UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				url = url + path;
				DebugLog.log("BY", "FileLanActivity-->url: " + url);
				DebugLog.log("BY", "FileLanActivity-->type: " + type);
				// The MIME type from LanConfig lets a matching player take the stream.
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.parse(url), type);
				startActivity(intent);

			} else if (FileUtils.isImageFile(name)) {
				String host = LanConfig.serverAddress;
				int port = LanConfig.serverPort;
				String path = smbFileInfo.path;
				LanConfig.getMimeType(path);

				if (needAuth) {
					LanConfig.setDomain(userIp);
					LanConfig.setUserName(userName);
					LanConfig.setPassword(userPwd);
				}
				LanConfig.setAuthEnabled(needAuth);

				String url = "http://" + host + ":" + port + "/smb";
				path = path.substring(5);
				DebugLog.log("BY", "FileLanActivity-->path = " + path);
				try {
					path = URLEncoder.encode(path, "UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				url = url + path;

				// Images use the same URL form but are shown in a dialog instead of an external
				// app.
				new RemoteImageDialog(activity, url);
			} else {
				if (needAuth) {
					// Files of any other type are fetched by full SMB path, and LanOpenListener
					// gets the task result.
					new SmbDownloadTask(activity, name, userIp, userName, userPwd, new LanOpenListener(this)).execute(new String[] { currentPath + name, (needAuth ? "needAuth" : "noAuth") });

				} else {
					new SmbDownloadTask(activity, name, userIp, new LanOpenListener(this)).execute(new String[] { currentPath + name, "noAuth" });
				}
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (v.getId()) {
		case R.id.fileexp_fileList:
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				if (FileUtils.isTopRow(fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns()) && explorerActivity != null && fileGrid != null) {
					explorerActivity.setNextUpTitleOrHide(fileGrid);
					fileGrid.getNumColumns();
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				if (FileUtils.isBottomRow(fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns(), fileGrid.getCount())) {
					handled = true;
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (FileUtils.isRightColumn(fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns(), fileGrid.getCount())) {
					handled = true;
				}
			}
			break;
		default:
			break;
		}
		return handled;
	}

	 public void onPause() {
	        super.onPause();			
			b_2.a(activity);

	    }
	 public void onResume() {
	        super.onResume();					
			b_2.b(activity);
		

	    }
}
