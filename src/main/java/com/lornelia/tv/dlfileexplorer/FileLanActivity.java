/*
 * Shows one folder of an SMB network share in a GridView fragment and lets the user browse, open,
 * copy and delete its entries. Navigation first sets tempPath, then refreshFileList starts an
 * SmbListTask with a callback object. showFiles takes a listing, only then copies tempPath into
 * currentPath, filters the entries into fileList (which the adapter displays), and restores a
 * scroll position from pathPositions. Media and image files open through an HTTP URL built from
 * LanState's host and port; other files go through SmbDownloadTask. onCreateView must run before
 * any navigation, because it reads the arguments, sets the root path and builds the grid and
 * adapter.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.adapter.LanFileListAdapter;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileBrowser;
import com.lornelia.tv.dlfileexplorer.download.FileOperationPopup;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.ImageDialog;
import com.lornelia.tv.dlfileexplorer.lan.FileexpLanService;
import com.lornelia.tv.dlfileexplorer.lan.LanState;
import com.lornelia.tv.dlfileexplorer.lan.SmbDownloadTask;
import com.lornelia.tv.dlfileexplorer.lan.SmbListTask;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.ChangePasswordDialog;
import com.lornelia.tv.dlfileexplorer.widget.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 局域网管理界面
 */
@SuppressLint("NewApi")
public class FileLanActivity extends Fragment implements View.OnKeyListener, View.OnTouchListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, FileBrowser {


    GridView gridView;
    private LanFileListAdapter adapter;
    private FileIconHelper iconLoader;

    /**
     * Folder the fragment was opened on; onCreateView copies it into rootPath, currentPath and
     * tempPath.
     */
    private String startPath;
    /**
     * navigateUp stops climbing once currentPath equals this path.
     */
    private String rootPath;
    /**
     * Folder whose listing is on screen; it changes only in showFiles, after a listing has
     * arrived.
     */
    private String currentPath;
    /**
     * Folder requested but not yet shown; openItem and navigateUp set it before refreshing, and
     * showFiles and the password dialog read it.
     */
    private String tempPath;

    private Rect hitRect;
    private Context appContext;
    Activity activity;
    private View contentView;
    private TextView pathTextView;
    private ArrayList<FileItem> fileList = new ArrayList<>();
    // 记录历史路径和位置,用于加快返回上一级的速度
    private ArrayList<LanHostEntry> pathPositions = new ArrayList<>();
    /**
     * Path passed to the last updatePathHistory call; null until the first listing, so that call
     * records nothing and returns 0.
     */
    private String previousPath;

    /**
     * Chooses the credentialed or anonymous variant of every list and download task; userName and
     * userPwd are read from the arguments only when it is true.
     */
    boolean needAuth;
    String userIp;
    String userName;
    String userPwd;

    private long touchDownTime;
    private long touchUpTime;
    private float touchDownX;
    private float touchUpX;
    private float touchDownY;
    private float touchUpY;
    /**
     * Last entry opened by openItem; the blank-area popup in onTouch also receives it.
     */
    private FileItem selectedItem;
    List<FileItem> initialList;
    private View parentView;
    public jcifs.smb.NtlmPasswordAuthentication smbFile;
    private View emptyFolderView;
    private FileExplorerActivity explorerActivity;
    public FileOperationPopup fileActionHelper;

    /**
     * Only stores its arguments; the Activity, the service and the views are set up later in
     * onCreate and onCreateView.
     */
    public FileLanActivity(View parentView, List<FileItem> mList, FileExplorerActivity fragmentActivity) {
        this.parentView = parentView;
        this.initialList = mList;
        explorerActivity = fragmentActivity;
    }

    /**
     * 返回坐标处可见子视图的索引,点击在空白区域返回-1
     */
    private int indexAtPoint(int x, int y) {
        // One Rect is reused for every hit test, so a stream of touch events does not allocate.
        if (hitRect == null) {
            hitRect = new Rect();
        }
        // Coordinates are those of the grid itself, because the touch listener sits on the grid
        // and getHitRect reports child bounds in the parent's coordinates.
        int childCount = gridView == null ? 0 : gridView.getChildCount();
        // Walks from the last child so the topmost drawn child wins; the result is a child index,
        // not an adapter position.
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = gridView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(hitRect);
                if (hitRect.contains(x, y))
                    return i;
            }
        }
        return -1;
    }

    /*
     * 处理局域网错误情况( Exception )
     */
    void handleOpenException(String exception, String strFrom) {
        // The exception arrives as text and is sorted by substring matches, so it must not be
        // null; text that matches no branch shows nothing.
        DebugLog.log("BY", "FileLanActivity-->handlerOpenException--exception = " + exception + " , strFrom = " + strFrom);
        // 地址错误异常
        if (exception.contains("MalformedURLException")) {
			ToastUtil.show(activity.getString(R.string.fileexp_add_lan_MalformedURLExc));
        } else if (exception.contains("SmbException")) {
            // A credential failure prompts for a new account when it came from opening a folder or
            // file; when it came from the change-password dialog it shows the bad-password toast
            // instead; any other origin shows nothing.
            if (exception.contains("unknown user name or bad password") || exception.contains("account currently disabled")) {
                // 账号错误,弹出提示对话框,点击输入密码
                if (strFrom.equals("fromOpenFolder") || strFrom.equals("fromOpenFile")) {
                    showChangePasswordDialog();
                    // 密码错误
                } else if (strFrom.equals("fromChangeAuth")) {
                    ToastUtil.show(activity.getString(R.string.fileexp_add_lan_SmbExc));
                }
                // 设备不存在/远程端口被关闭
            } else if (exception.contains("Failed to connect")) {
                ToastUtil.show(activity.getString(R.string.fileexp_add_lan_smbExc_close));
            } else {
                ToastUtil.show(activity.getString(R.string.fileexp_add_lan_open_error));
            }
            // Name does not resolve to an address
        } else if (exception.contains("UnknownHostException")) {
            ToastUtil.show(activity.getString(R.string.fileexp_add_lan_UnknownHostExc));
        }
    }

    /*
     * 显示当前目录下的文件列表
     */
    final void showFiles(String path, jcifs.smb.SmbFile[] files, boolean clearSelection) {
        // Committing tempPath here means currentPath changes only once a listing is ready to show;
        // the path argument is what feeds the history.
        currentPath = tempPath;
        if (pathTextView != null) {
            pathTextView.setText(formatPath(currentPath));
        }

        // Must run before the list changes, because updatePathHistory reads the grid's first
        // visible position for the folder being left.
        int selection = updatePathHistory(path);

        List<FileItem> list = fileList;
        list.clear();

        for (jcifs.smb.SmbFile file : files) {
            FileItem item = FileUtils.createFileItem(file, true, userIp);
            // Drops null and invalid entries, and entries whose path ends in "$/", the SMB
            // convention for hidden shares.
            if (item != null && item.valid && !item.path.endsWith("$/")) {
                list.add(item);
            }
        }
        DebugLog.log("BY", "FileLanActivity-->refresh-->fileList.size()1111 = " + list.size());

        setEmptyVisible(list.size() == 0);

        // Posted so the selection is applied after the grid has rebuilt from the notified adapter.
        gridView.post(new SetSelectionRunnable(this, selection));
        adapter.notifyDataSetChanged();
        // Checked again after the notify, so the placeholder follows the adapter's count rather
        // than the raw list.
        setEmptyVisible(adapter.getCount() == 0);
    }

    /*
     * 设置空文件夹界面
     */
    private void setEmptyVisible(boolean visible) {
        if (parentView != null) {
        	// The parent view's placeholder shares this id and is always hidden, so only this
        	// fragment's placeholder can appear.
        	parentView.findViewById(R.id.fileexp_id_empty_folder).setVisibility(View.GONE);
        }
        if (emptyFolderView != null) {
            emptyFolderView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /*
     * 手势判断: 按下与抬起位置偏移不超过 20 且时长不少于 intervalTime
     */
    private boolean isTapGesture(float upX, float upY, float downX, float downY, long upTime, long downTime,
                                 long intervalTime) {
        float offsetX = Math.abs(upX - downX);
        float offsetY = Math.abs(upY - downY);
        long intervalTimes = upTime - downTime;
        DebugLog.log("BY", "offsetX = " + offsetX + " , offsetY = " + offsetY + " , intervalTime = " + intervalTimes);
        // Example: down at (100,100) at 1000 ms, up at (110,95) at 1600 ms, minimum 500 ms:
        // offsets 10 and 5 and a duration of 600 give true; moving 25 pixels or lifting after 400
        // ms gives false.
        return offsetX <= 20 && offsetY <= 20 && intervalTimes >= intervalTime;
    }

    /*
     * 历史路径信息
     */
    private int updatePathHistory(String newPath) {
        int lastSelection = 0;
        // Three cases: on the first call nothing is recorded; going to a path outside the previous
        // one pops history; going to the same or a deeper path pushes or updates an entry.
        if (previousPath != null) {
            if (!newPath.startsWith(previousPath)) {
                int index;
                // Counts the leading entries that are prefixes of the new path. Example: with
                // [(/a/,5),(/a/b/,0)], leaving /a/b/c/ for /a/b/ gives index 2.
                for (index = 0; index < pathPositions.size(); ++index) {
                    String path = pathPositions.get(index).path;
                    if (!newPath.startsWith(path)) {
                        break;
                    }
                }
                if (index > 0) {
                    // The deepest matching entry is the folder being returned to; in the example
                    // it yields 0, and a later move from /a/b/ to /a/ yields 5.
                    lastSelection = pathPositions.get(index - 1).position;
                }

                // Removes that entry and everything after it; with index 0 (an unrelated path) the
                // whole history is cleared and the selection stays 0.
                for (int j = pathPositions.size() - 1; j >= index - 1 && j >= 0; --j) {
                    pathPositions.remove(j);
                }
            } else {
                int position = gridView.getFirstVisiblePosition();
                // Going deeper pushes the folder being left. Refreshing a folder whose entry is
                // already last only updates its position, and returns it so the refresh keeps the
                // scroll.
                if (pathPositions.size() == 0 || !previousPath.equals(pathPositions.get(pathPositions.size() - 1).path)) {
                    LanHostEntry entry = new LanHostEntry(this, previousPath, position);
                    pathPositions.add(entry);
                } else {
                    pathPositions.get(pathPositions.size() - 1).position = position;
                    lastSelection = position;
                }
            }
        }
        previousPath = newPath;
        return lastSelection;
    }

    /*
     * 排除局域网根目录
     */
    private boolean canShowContextMenu() {
        // 弹出的菜单要素： 不是 根目录（包含末位 “/” 字符） 不是 根目录（不含 ”/“字符）
        String machineName = "";
        // 路径中不含 / 符
        if (!currentPath.contains("/")) {
            // A path without any slash is never offered the menu.
            return false;
        }
        // 如果当前路径的最后是 “/” 字符，那么取去掉末尾 “/” 后的最后一段名称
        if ("/".equals(currentPath.substring(currentPath.lastIndexOf("/")))) {
            String substring = currentPath.substring(0, currentPath.length() - 1);
            machineName = substring.substring(substring.lastIndexOf("/") + 1);
        }
        // A host root, whose last segment FileOperationPopup.isIpAddress accepts, gets no menu;
        // for a path not ending in "/", the check runs on an empty name.
        if ("".equals(currentPath) || FileOperationPopup.isIpAddress(machineName)) {
            return false;
        }
        return true;
    }

	/*
	 * 手动提供 局域网 账号、密码
	 */
	private void showChangePasswordDialog() {
		DebugLog.log("BY", "FileLanActivity-->showChangeLanPwdDlg...");
		// Built with tempPath, the folder or file whose opening failed; LanFileClickListener
		// receives the dialog's result.
		ChangePasswordDialog changePwdDlg = new ChangePasswordDialog(activity, userIp, tempPath);
		changePwdDlg.setListener(new LanFileClickListener(this, changePwdDlg));
	}

    /*
     * 打开 条目
     */
    public void openItem(int position) {
        DebugLog.log("BY", "FileLanActivity-->onItemClick--position = " + position + " , mCurrentPath = " + currentPath);
        selectedItem = fileList.get(position);
        // 是否为文件夹
        boolean bIsDir = selectedItem.isDirectory;
        if (bIsDir) {
            // currentPath already ends in "/", so appending the name gives the child path;
            // currentPath itself changes only when showFiles runs.
            tempPath = currentPath + selectedItem.name;
            refreshFileList(tempPath);
        } else {
            String strName = selectedItem.name;
            // 判断 smb 局域网 打开文件类型
            // 视频 、 音频 类
            if (FileUtils.isMediaFile(strName)) {
                String host = LanState.serverHost;
                // The port is read from LanState.activeCount and joined with serverHost into the
                // HTTP address.
                int port = LanState.activeCount;
                String smbPath = selectedItem.path;
                String mimeType = LanState.getMimeType(smbPath);
                if (needAuth) {
                    // userIp, userName and userPwd are handed to LanState's setters in this order
                    // before the login flag is set.
                    LanState.setUserName(userIp);
                    LanState.setPassword(userName);
                    LanState.setDomain(userPwd);
                }
                LanState.setLoggedIn(needAuth);
                String url = "http://" + host + ":" + port + "/smb";
                String path = smbPath.substring(5);
                DebugLog.log("BY", "FileLanActivity-->path = " + path);
                try {
                    path = URLEncoder.encode(path, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                url = url + path;
                DebugLog.log("BY", "FileLanActivity-->url: " + url);
                DebugLog.log("BY", "FileLanActivity-->type: " + mimeType);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), mimeType);
                    // Any failure to start a viewer, such as no app for the MIME type, falls
                    // through to FileUtils.handleOpenFailure.
                    startActivity(intent);
                } catch (Exception e1) {
                    FileUtils.handleOpenFailure(appContext, path);
                }
            } else if (FileUtils.isImageFile(strName))// 图片类型
            {
                // Builds the same URL as the media branch, then shows it in an ImageDialog rather
                // than sending an intent.
                String host = LanState.serverHost;
                int port = LanState.activeCount;
                String smbPath = selectedItem.path;
                String mimeType = LanState.getMimeType(smbPath);
                if (needAuth) {
                    LanState.setUserName(userIp);
                    LanState.setPassword(userName);
                    LanState.setDomain(userPwd);
                }
                LanState.setLoggedIn(needAuth);
                String url = "http://" + host + ":" + port + "/smb";
                String path = smbPath.substring(5);
                DebugLog.log("BY", "FileLanActivity-->path = " + path);
                try {
                    path = URLEncoder.encode(path, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                url = url + path;
                DebugLog.log("Pan", "rul=" + url);
                new ImageDialog(activity, url);
            } else {
                String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DL/down/smb/";
                DebugLog.log("Pan", "path = " + currentPath + strName);
                if (needAuth) {
                    SmbDownloadTask task = new SmbDownloadTask(activity, strName, userIp, userName, userPwd, new LanOpenFileCallback(this));
                    // The second execute argument tells the task which credential mode to use,
                    // matching the constructor chosen.
                    task.execute(currentPath + strName, "needAuth");
                } else {
                    SmbDownloadTask task = new SmbDownloadTask(activity, strName, userIp, new LanOpenFileCallback(this));
                    task.execute(currentPath + strName, "noAuth");
                }
            }
        }
    }

    /*
     * 向上一级
     */
    public boolean navigateUp() {
        DebugLog.log("BY", "FileLanActivity-->onUpLevel");
        // Below the root, reloads the parent folder and returns true; at the root, clears
        // FileExplorerActivity.isLanView and returns false so the caller handles back.
        if (!rootPath.equals(currentPath)) {
            String strTempPath = FileUtils.getDisplayPath(currentPath);
            // The index of the last slash in the display form of currentPath is applied to
            // currentPath itself, cutting just after that slash.
            tempPath = currentPath.substring(0, strTempPath.lastIndexOf("/") + 1);
            DebugLog.log("BY",
                    "FileLanActivity-->onUpLevel--mCurrentPath = " + currentPath + ", mTempPath = " + tempPath);
            refreshFileList(tempPath);
            return true;
        } else {
            // 已在根目录,通知 activity
            FileExplorerActivity.isLanView = false;
        }

        return false;
    }

    /*
     * 刷新数据类
     */
    public boolean refreshFileList(String path) {
        DebugLog.log("BY", "FileLanActivity-->onRefreshFileList-->path = " + path);
        // The listing is loaded asynchronously, so true only means a load was started; the tag
        // "clickLanFile" goes to the task with either callback.
        if (needAuth) {
            SmbListTask task = new SmbListTask(activity, userIp, userName, userPwd, new LanOpenFolderCallback(this, path), "clickLanFile");
            task.execute(path, "needAuth");
        } else {
            SmbListTask task = new SmbListTask(activity, userIp, new LanOpenFolderNoAuthCallback(this, path), "clickLanFile");
            task.execute(path, "noAuth");
        }
        return true;
    }

    public String formatPath(String path) {
        return FileUtils.getDisplayPath(path);
    }

    @Override
    public ArrayList<FileItem> getItems() {
        return fileList;
    }

    @Override
    public void refresh() {
        DebugLog.log("Pan", "多选模式" + FileUtils.isSelectionMode);
        // The share's delete and rename tasks call this from their own threads, after a change
        // that the listing has to show.
        activity.runOnUiThread(() -> {
            explorerActivity.updateActionButtons();
            adapter.notifyDataSetChanged();
            refreshFileList(tempPath);
        });
    }

    @Override
    public void navigateTo(String path) {
        // Reloads tempPath, the pending or current folder; the path argument is not read.
        refreshFileList(tempPath);
    }

    public void selectAll() {
        DebugLog.log("Pan", "全选");
        // LanFileListAdapter.toggleAll does the selecting; this view keeps no selection state of
        // its own.
        adapter.toggleAll();
    }

    public void copySelected() {
        DebugLog.log("Pan", "复制  "+adapter.getSelectedItems().size());

        // Replaces any earlier copy list rather than adding to it.
        explorerActivity.curPathList.clear();

        for (FileItem fileItem : adapter.getSelectedItems()) {
            explorerActivity.curPathList.add(fileItem.path);
        }
        DebugLog.log("Pan","复制条目数 "+ explorerActivity.curPathList.size());
        // These static flags record that a copy from the network view is waiting to be pasted.
        FileUtils.copySource = "Lan";
        FileUtils.isCopied = true;


    }

    public void deleteSelected() {


        DebugLog.log("Pan", "删除");
        // The popup helper handles the selected items as one batch; ClearSelectionCallback
        // receives the result.
        fileActionHelper.dispatchBatch(adapter.getSelectedItems(),new ClearSelectionCallback(this));

    }

    public boolean hasSelectedItems() {
        return adapter.hasSelection();
    }

	public FileOperationPopup getFileActionHelper(){
		return fileActionHelper;
	}

	public void clearSelection(){
        adapter.clearSelection();
    }

    // Drops the paths that a copy or cut from this view recorded.
    public void clearCutList() {
        explorerActivity.curPathList.clear();
    }

    @Override
    public void goUp() {
	    // For this view, the FileBrowser "up" action only clears the selection; navigateUp is what
	    // changes folder.
	    clearSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        appContext = activity.getApplicationContext();
        Intent intent = new Intent(activity, FileexpLanService.class);
        // Started here and stopped in onDestroy, so the service lasts as long as this fragment.
        activity.startService(intent);
        // Needs the Activity, so it is created here and not in the constructor; setFileBrowser
        // lets the popup call back into getItems and refresh.
        fileActionHelper = new FileOperationPopup(activity,explorerActivity);
	    fileActionHelper.setFileBrowser(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fileexp_file_netfile_list, container, false);
        if(parentView!=null)
        	pathTextView = (TextView) parentView.findViewById(R.id.fileexp_title_id_dir);
        // Arguments are required: a null bundle fails here, and userIp and startPath must be
        // present for any listing to work.
        Bundle params = getArguments();
        startPath = params.getString("startPath");
        userIp = params.getString("userIp");
        needAuth = params.getBoolean("needAuth");

        if (needAuth) {
            userName = params.getString("userName");
            userPwd = params.getString("userPwd");
            // Runs ConnectLanRunnable on a new thread so the UI thread is not held up.
            new Thread(new ConnectLanRunnable(this)).start();
        }
        rootPath = startPath;
        currentPath = startPath;
        tempPath = startPath;

        DebugLog.log("BY", "FileLanActivity-->strStartPath = " + startPath);
        DebugLog.log("BY", "FileLanActivity-->userIp = " + userIp);
        DebugLog.log("BY", "FileLanActivity-->bNeedAuth = " + needAuth);
        DebugLog.log("BY", "FileLanActivity-->userName = " + userName);
        // The password is logged only as a mask or null.
        DebugLog.log("BY", "FileLanActivity-->userPwd = " + (userPwd == null ? null : "***"));

        emptyFolderView = contentView.findViewById(R.id.fileexp_id_empty_folder);
        gridView = (GridView) contentView.findViewById(R.id.fileexp_fileList);
        gridView.setOnKeyListener(this);
        iconLoader = new FileIconHelper(activity);
        adapter = new LanFileListAdapter(activity, fileList, iconLoader);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);
        gridView.setOnTouchListener(this);
        // Loads the start folder; the grid shows an empty list until the first listing arrives.
        refreshFileList(currentPath);

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(activity, FileexpLanService.class);
        activity.stopService(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // In selection mode a click toggles the item and refreshes the action buttons instead of
        // opening it.
        if (FileUtils.isSelectionMode) {
            adapter.toggleItem(position);
            explorerActivity.updateActionButtons();
        } else {
            openItem(position);
        }
    }

    /*
     * 长按 条目
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The item menu appears only outside selection mode and below a host root; mode 2 tells
        // the popup it is for an item.
        if (!FileUtils.isSelectionMode && canShowContextMenu()) {
            DebugLog.log("Pan", "弹出右键菜单");
            fileActionHelper.showForItem(view, currentPath, position, 2);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        // The check has no body, so every key returns false and the grid's default handling acts.
        if (view.getId() == R.id.fileexp_fileList && keyCode != KeyEvent.KEYCODE_DPAD_UP
                && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
            // 按键交由默认处理
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        com.a.a.b_2.a(activity);

    }

    @Override
    public void onResume() {
        super.onResume();
        com.a.a.b_2.b(activity);

    }

    /*
     * 处理鼠标在空白区域的事件,判断触摸区域与按下时长
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        // Only pointer sources such as touch or mouse are examined; key-driven focus never reaches
        // the blank-area logic.
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            // Both events must land on empty space while FileExplorerActivity.isRootLevel holds,
            // otherwise the press times are not recorded.
            if (indexAtPoint((int) event.getX(), (int) event.getY()) == -1
                    && FileExplorerActivity.isRootLevel()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DebugLog.log("Pan", "空白点击-->down");
                    touchDownTime = System.currentTimeMillis();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    DebugLog.log("Pan", "空白点击-->up");
                    touchUpTime = System.currentTimeMillis();
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    // 空白区域按住不动超过 500ms 时弹出菜单
                    if (isTapGesture(touchUpX, touchUpY, touchDownX, touchDownY, touchUpTime,
                            touchDownTime, 500)) {
                        DebugLog.log("Pan", "空白点击" + canShowContextMenu());
                        if (canShowContextMenu()) {
                            // Opens the popup at the press point with mode 1 for blank-area use;
                            // only then does the grid lose the event.
                            fileActionHelper.showAtPosition(view, (int) touchDownX,
                                    (int) touchDownY, currentPath, selectedItem, 1);
                            handled = true;
                        }
                    }
                }
            }
        }

        return handled;
    }


}
