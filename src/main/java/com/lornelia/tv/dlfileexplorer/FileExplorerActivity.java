/*
 * Runs the main file explorer screen. The left navigation menu switches the right side between
 * several views: the "my PC" disk and library grids, a cursor-backed category grid, a
 * FileViewActivity fragment that browses one directory, a LAN device grid, and the array-backed
 * BigFile, QQFile and WeChatFile lists that a FileScanner fills. Static flags such as isMyPc,
 * isMyNet, isListMode, isTopLevel and isFileViewOpen record which view is showing and are shared
 * with other classes. Each navigation handler sets those flags and then calls setListVisible,
 * navigateTo, selectNavItem or updateTitleBack, which read them to choose visible views and the
 * state of the back button. Copy, cut, delete and select-all go to the activity's own
 * FileViewInteractionHub while no directory is open, and to the fragment's hub once one is open.
 * updateActionButtons mirrors the current selection onto the bottom bar.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.adapter.CursorFileAdapter;
import com.lornelia.tv.dlfileexplorer.adapter.DiskListAdapter;
import com.lornelia.tv.dlfileexplorer.adapter.FileArrayAdapter2;
import com.lornelia.tv.dlfileexplorer.adapter.FileListAdapter;
import com.lornelia.tv.dlfileexplorer.adapter.LanListAdapter;
import com.lornelia.tv.dlfileexplorer.adapter.LibraryAdapter;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileScanner;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.download.NetworkUtil;
import com.lornelia.tv.dlfileexplorer.download.ScanState;
import com.lornelia.tv.dlfileexplorer.lan.FileexpLanService;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.AddLanDialog;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.ScrollDisabledGridView;
import com.lornelia.tv.dlfileexplorer.widget.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * FileExplorer主界面
 */
@SuppressLint({ "UseSparseArrays", "NewApi" })
public class FileExplorerActivity extends Activity implements View.OnClickListener, FileViewInterface {

	// Rebuilt by refreshDiskList from mountedDiskPaths and given to DiskListAdapter in onCreate.
	// Being static, it is replaced with a new list each time an instance is created.
	public static List<DiskInfo> diskList; // 存放硬盘列表的数据
	DiskListAdapter diskListAdapter; // 硬盘列表的数据适配器
	public static String downloadPath; // 下载目录路径
	public static String tencentPath; //QQ文件
	public static String wechatPath; //微信文件
	public static String sdcardPath; // 内置存储卡路径
	public static String recyclePath; // 回收站路径
	public static String shareDiskPath;//共享磁盘路径

	// refreshDiskList treats entry 0 as the system disk, and updateMountList adds or removes paths
	// on mount events. The title back button compares the open directory with each entry to decide
	// when to return to the PC view instead of going up a level.
	public static ArrayList<String> mountedDiskPaths; // 已装载的硬盘(包括系统盘）路径

	// These static flags together describe the visible screen. isRootLevel, isRootView, canPaste,
	// setListVisible, updateTitleBack and the back branch of onClick all read them, so any new
	// screen must set every flag those checks depend on before calling them.
	public static boolean isTopLevel = true; // 是否处于顶层,用于控制左上角返回按钮是否可点击
	public static boolean isInSelection = false; // 是否处于多选状态
	public static boolean isListMode = false; // 是否处于列表模式（分类显示的模式）
	public static boolean isCategoryView = false; // 在分类界面中，显示出来的文件是否是某个分类下的文件
	public static boolean hasPendingCopy = false; // 是否有待复制的文件
	public static boolean isMyPc = true; // 当前是否处于我的电脑界面
	public static boolean isMyNet = false; // 是否在我的局域网界面
	public static boolean isLanView = false; // 是否在打开的某个局域网界面

	// Chooses the controller for bottom-bar operations: while false, the activity's
	// fileController; while true, the controller of fileViewActivity. The download, recycle and
	// share-disk entries set it to true, and navigateTo sets it to false for the three array list
	// types.
	public static boolean isFileViewOpen = false; // 是否有某个硬盘或目录被打开
	public static boolean isWeChatList = false;//微信List
	
	
	// Maps each of the six library navigation ids to its FileCategory. Because the map is static,
	// the block fills it once, when the class is loaded.
	static HashMap<Integer, FileCategory> categoryByNavId = new HashMap<Integer, FileCategory>();
	static {
		categoryByNavId.put(R.id.fileexp_nav_id_mydoc, FileCategory.Doc);
		categoryByNavId.put(R.id.fileexp_nav_id_myvideo, FileCategory.Video);
		categoryByNavId.put(R.id.fileexp_nav_id_mypic, FileCategory.Picture);
		categoryByNavId.put(R.id.fileexp_nav_id_mymusic, FileCategory.Music);
		categoryByNavId.put(R.id.fileexp_nav_id_myapk, FileCategory.Apk);
		categoryByNavId.put(R.id.fileexp_nav_id_myzip, FileCategory.Zip);
	}

	private ImageView titleBackIcon; // ‘返回’图标
	private TextView titleDirText; // 标题栏文字（路径）
	
	private View transparentView;//透明视图
	private RelativeLayout hideWindowLayout;//隐藏窗口布局
	private RelativeLayout closeWindowLayout;//关闭窗口布局
	
	private View bottomBar; // 底部多选工具条
	private RelativeLayout deleteLayout;// 删除按钮
	private RelativeLayout copyLayout;// 复制按钮
	private RelativeLayout cutLayout;// 剪切按钮
	private RelativeLayout selectAllLayout;// 全选按钮
	private RelativeLayout exitLayout;// 退出按钮
	private RelativeLayout cloudDiskLayout;// 保存到网盘
	private ImageView deleteIcon;
	private ImageView copyIcon;
	private ImageView cutIcon;
	private ImageView cloudDiskIcon;
	private TextView deleteText;
	private TextView copyText;
	private TextView cutText;
	private TextView cloudDiskText;
	private TextView selectAllText; // “全选”按钮上的文字

	private RelativeLayout myDocLayout; // 我的文档
	private RelativeLayout myPicLayout; // 图片库
	private RelativeLayout myVideoLayout; // 视频库
	private RelativeLayout myMusicLayout; // 音频库
	private RelativeLayout myApkLayout; // 安装包
	private RelativeLayout myZipLayout; // 压缩包
	private RelativeLayout myDownloadLayout; // 下载目录
	private RelativeLayout qqLayout; //QQ文件
	private RelativeLayout myRecycleLayout; // 回收站
	private RelativeLayout myPcLayout; // 我的电脑
	private RelativeLayout myNetLayout; // 我的局域网
	private RelativeLayout myLibLayout; // 我的库
	private RelativeLayout fileManageLayout; // 文件管理
	private RelativeLayout weChatLayout; //微信文件
	private RelativeLayout bigFileLayout; //大文件
	private RelativeLayout cloudDiskNavLayout; // 网盘
	private RelativeLayout shareDiskLayout;//共享磁盘

	// Holds every entry that selectNavItem can highlight. It is filled in initViews, so
	// selectNavItem must not run before initViews.
	List<RelativeLayout> navLayouts; // 存放左侧导航菜单用，用于点击事件处理

	LibraryAdapter categoryNameAdapter;

	private LinearLayout navLinearLayout;

	private FrameLayout rightContainer; // 右侧主内容布局
	private FrameLayout fragmentContainer; // Fragment容器

	private ScrollView myPcScroll; // 我的电脑的布局（存放硬盘列表及分类列表的布局）
	private LinearLayout hardDiskLayout; // 硬盘子目录的布局
	private LinearLayout libListLayout; // 库子目录的布局
	private GridView bigFileGrid;//大文件列表
	GridView qqWeChatGrid;//QQ/微信列表

	private RelativeLayout selectedNavLayout; // 当前左侧导航菜单中被选中的菜单

	// Set by each navigation handler to the id of the chosen entry. initViews starts it at the
	// picture library.
	private int selectedNavId; // 当前左侧导航菜单被选中的菜单ID

	private ScrollDisabledGridView diskGrid; // 硬盘列表
	private ScrollDisabledGridView libGrid; // 分类列表
	private TextView diskNumText; // 硬盘数量文字
	private ImageView hardDiskOpenIcon; // 硬盘列表折叠控制图标
	private ImageView libOpenIcon; // 库列表折叠控制图标

	// The four expansion flags start true and are flipped in onClick. The matching icon or child
	// entries are updated at the same moment, so each flag always matches what is on screen.
	private boolean isHardDiskExpanded = true; // 硬盘列表是否展开
	private boolean isLibExpanded = true; // 库列表是否展开
	private boolean isLibNavExpanded = true; // 我的库（左侧导航）是否展开
	private boolean isFileManageExpanded = true; // 文件管理是否展开

	/**
	 * 扫描、显示文件的Handler
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new FileExplorerHandler(this);

	private View emptyFolderView; // 空白界面（没有文件或过滤后的文件为空）时显示此布局
	TextView emptyText;
	FragmentManager fragmentManager;
	private GridView fileGrid ;

	// Created in onCreate over categoryProvider. It serves the category grid and the array lists,
	// and its selectedFiles collection is changed directly by onFileItemClick and toggleSelectTag.
	FileViewInteractionHub fileController; // 文件操作控制器
	private FileCategoryHelper categoryProvider;

	CursorFileAdapter cursorAdapter; // 文件列表Adapter
	private MediaEventReceiver mountReceiver;
	
	FileViewActivity fileViewActivity; // 本地磁盘界面的Fragment
    FileLanActivity fileLanActivity; // 网络邻居界面的Fragment

    
    private final String lanTag = "fileLanActivity"; // 网络邻居的fragment被添加到activity时的tag标签
	private final String viewTag = "fileViewActivity"; // 我的库的fragment被添加到activity时的tag标签
	// updateMountList compares its action argument with these two exact strings, so callers must
	// pass one of these values.
	private final String actionMountTag = "actionMount"; // 硬盘挂载广播
	private final String actionUnmountTag = "actionUnmount"; // 硬盘卸载广播

	// Set to viewTag by openFileView when the directory fragment replaces the container contents.
	String currentViewTag = "";
	/**************************QQ微信文件分类*****************************/
	private ArrayList<FileInfo> qqDocs;
	private ArrayList<FileInfo> qqImages;
	private ArrayList<FileInfo> qqMusic;
	private ArrayList<FileInfo> qqVideos;
	private ArrayList<FileInfo> qqApks;
	private ArrayList<FileInfo> qqZips;
	private ArrayList<FileInfo> weChatDocs;
	private ArrayList<FileInfo> weChatApks;
	private ArrayList<FileInfo> weChatImages;
	private ArrayList<FileInfo> weChatMusic;
	private ArrayList<FileInfo> weChatVideos;
	private ArrayList<FileInfo> weChatZips;
	/**************************大文件*****************************/
	ArrayList<FileInfo> bigFiles;
	private FileListAdapter  fileGridAdapter;
	private FileArrayAdapter2 qqFileAdapter;//选择文件后显示本地QQ/微信文件
	private FileScanner categoryLoader;//扫描文件线程
	// Names the sub-list now shown, for example "QQFile_image" after showCategoryFiles(1) on the
	// QQFile list, or "BigFile". notifyAdapter reads it to choose which refreshed list to rebind.
	// navigateTo("") clears it.
	private String lastCategoryPath = "";//上次点击的文件分类
	// Set together with the static fileListType by navigateTo. This copy decides rename,
	// select-all, getSelectedFiles and getFileCount. The static copy decides showCategoryFiles,
	// onFileItemClick, performAction and the back button.
	private String currentListType = "";//当前文件列表类型（BigFile/QQFile/WeChatFile）
	// -1 means no rename is pending. selectFile first stores the index of the chosen file here.
	// The next selectFile call writes the new name and path at that index through renameInList and
	// resets the value to -1.
	private int renameIndex = -1;
	private String appId = "";
	private FileIconHelper thumbLoader;
	public ArrayList<String> curPathList;
	Context context;
	View rootView;
	// Replaced by scheduleRefresh and cancelled in onDestroy. Both methods touch it while holding
	// the activity's monitor.
	Timer refreshTimer;
	
	private static String fileListType = "";//当前文件列表类型（BigFile/QQFile/WeChatFile）

	public static boolean isCloudInstalling = false; // 是否正在下载网盘应用
	
	// Refreshes the category grid only when FileUtils.isRefreshNeeded returns true; otherwise it
	// does nothing.
	final void refreshUi() {
		if(FileUtils.isRefreshNeeded()) {
			DebugLog.log("HJ","FileExplorerActivity-->updateUI--refresh...");
			fileController.refreshFileList();
		}
		
	}
	
	
	// 左侧导航菜单的事件（初始化及点击）
	private void initEvent() {
		
		// These six entries also got this activity as their listener in initViews. A view keeps
		// only one OnClickListener, so these calls replace that one with clickListener. They also
		// read rootView, so they must run after initViews, which is the order onCreate uses.
		bindNavClick(R.id.fileexp_nav_id_mydoc);
		bindNavClick(R.id.fileexp_nav_id_mymusic);
		bindNavClick(R.id.fileexp_nav_id_myvideo);
		bindNavClick(R.id.fileexp_nav_id_mypic);
		bindNavClick(R.id.fileexp_nav_id_myapk);
		bindNavClick(R.id.fileexp_nav_id_myzip);
	}

	// In LAN selection mode it also clears both copy-source strings and the LAN fragment's cut
	// list, and it dereferences fileLanActivity without a null check. The local selection is
	// cleared in every case.
	private void exitSelectionMode() {

		// 执行剪切操作的，需清空cutList并退出多选模式
		if (FileUtils.isLanSelection) {
			FileUtils.copySource = "";
			FileUtils.copySourcePath = "";

			fileLanActivity.clearCutList();
			fileLanActivity.clearSelection(); // 关闭底部多选工具条并退出多选模式
		}

		// 关闭底部多选工具条并退出多选模式
		clearSelectionState();
	}

	// Returns the shared list after the change, or null when path is null. A mount adds the path
	// only if isMounted reports it absent, so the list gets no duplicates. A non-null path with a
	// null action throws a NullPointerException at the equals call.
	ArrayList<String> updateMountList(String path, String action) {
		if (path != null) {
			if (action.equals(actionMountTag)) // 硬盘已挂载
			{
				if (!isMounted(path)) {
					mountedDiskPaths.add(path);
				}
			} else if (action.equals(actionUnmountTag)) // 硬盘已卸载
			{
				for (int i = 0; i < mountedDiskPaths.size(); i++) {
					if (mountedDiskPaths.get(i).equals(path)) {
						mountedDiskPaths.remove(path);
					}
				}
			}
			return mountedDiskPaths;
		} else
			return null;
	}

	// Compares each of the navLayouts entries with the argument by reference. The match gets the
	// selected background and is stored in selectedNavLayout, and every other entry gets the plain
	// background. A layout that is not in the list leaves nothing highlighted and keeps the
	// previous selectedNavLayout, which updateTitleBack later uses to return focus.
	@SuppressLint("NewApi")
	private void selectNavItem(RelativeLayout preSelectedNavLayout) {
		// 遍历左侧导航菜单，突出显示当前选中的菜单
		for (int i = 0; i < navLayouts.size(); i++) {
			if (preSelectedNavLayout == navLayouts.get(i)) {
				selectedNavLayout = navLayouts.get(i);
				selectedNavLayout.setBackgroundResource(R.drawable.selector_fileexp_menu_selected);
			} else {
				navLayouts.get(i).setBackgroundResource(
						R.drawable.selector_fileexp_menu);
			}
		}

		updateTitleBack();
	}

	/**
	 * 绑定文件操作控制器
	 */
	private void bindFileController(FileViewInteractionHub fileController) {
		// Makes this activity the hub's listener and activity, then runs bindHub and init.
		// navigateTo and onCategorySelected call it again each time, so init runs once per switch
		// and not only at startup.
		fileController.setFileViewListener(this);
		fileController.setActivity(this);
		fileController.bindHub(fileController);
		fileController.init();
	}

	// 分类文件列表的界面
	void onCategorySelected(FileCategory f) {
		DebugLog.log("HJ","FileExplorerActivity--onCategorySelected-->f = "+f+" , curCategory = "+categoryProvider.getCategory());

		categoryProvider.getCategory();

		// switchToCategory sets isCategoryView to true before calling this method, so on that path
		// the navigation highlight is not moved. The block runs only for callers that arrive while
		// no category view is showing; it then highlights the matching library entry and calls
		// navigateTo("") to hide the array lists.
		if (!isCategoryView) {
			if (f == FileCategory.Doc) {
				selectedNavId = R.id.fileexp_nav_id_mydoc;
				selectNavItem(myDocLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_doc");
			} else if (f == FileCategory.Apk) {
				selectedNavId = R.id.fileexp_nav_id_myapk;
				selectNavItem(myApkLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_apk");
			} else if (f == FileCategory.Music) {
				selectedNavId = R.id.fileexp_nav_id_mymusic;
				selectNavItem(myMusicLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_music");
			} else if (f == FileCategory.Picture) {
				selectedNavId = R.id.fileexp_nav_id_mypic;
				selectNavItem(myPicLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_picture");
			} else if (f == FileCategory.Video) {
				selectedNavId = R.id.fileexp_nav_id_myvideo;
				selectNavItem(myVideoLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_video");
			} else if (f == FileCategory.Zip) {
				selectedNavId = R.id.fileexp_nav_id_myzip;
				selectNavItem(myZipLayout);
				navigateTo("");
				com.a.a.b_2.a(context, "fileexp_nav_zip");
			}
		}
		
		// The category is set before the label and the refresh because getCategoryLabel, and the
		// query in performAction that refreshFileList leads to, both read the provider's current
		// category.
		categoryProvider.setCategory(f);
		fileController.setCurrentPath(context.getString(categoryProvider.getCategoryLabel()));

		bindFileController(fileController);
		fileController.refreshFileList();
		updateTitleBack();
	}

	// 列表模式
	void setListVisible(boolean isListVisible) {
		// Visibility follows the flags, so callers set isMyPc and isMyNet first. For example,
		// showNetView sets isMyNet to true and then calls setListVisible(false): fileGrid is
		// hidden, lanGrid is shown, the PC scroll view is hidden, and the fragment container stays
		// hidden because isMyNet is true.
		isListMode = isListVisible;
		// 正常显示文件列表，隐藏硬盘和库的列表
		fileGrid.setVisibility(isListVisible ? View.VISIBLE : View.GONE);
		myPcScroll.setVisibility(isMyPc ? View.VISIBLE : View.GONE);
		lanGrid.setVisibility(isMyNet ? View.VISIBLE : View.GONE);
		//非列表模式，隐藏掉空文件夹图标
		if(isMyNet || isMyPc) {
			emptyFolderView.setVisibility(View.GONE);
		}
		// The directory fragment container is shown only when list mode, the PC view and the net
		// view are all off, which is the case openFileView sets up.
		fragmentContainer.setVisibility(isListVisible || isMyPc || isMyNet ? View.GONE : View.VISIBLE);
	}

	// 分类模式
	void switchToCategory(FileCategory f) {
		// Clears the PC, net and LAN flags before setListVisible(true), so that only the category
		// grid ends up visible. isCategoryView is set afterwards.
		FileViewActivity.categoryMode = false;
		isMyPc = false;
		isMyNet = false;
		isLanView = false;
		isTopLevel = false;
		setListVisible(true);
		isCategoryView = true;
		if (f != null) {
			onCategorySelected(f);
		}
	}

	void refreshDiskList(ArrayList<String> list) {
		// The list is cleared even when the argument is null, which leaves the disk grid empty.
		// Both the count text and the "(i)" suffix use the path count and the path's position, not
		// the number of disks actually added.
		diskList.clear();
		if (list != null) {
			FileUtils.externalDiskPaths.clear();
			int diskNum = list.size();
			diskNumText.setText(String.format(context.getString(
					R.string.fileexp_mypc_harddisk_num), diskNum));
			for (int i = 0; i < diskNum; i++) {

				/** 获取硬盘存储容量信息 **/
				String[] sdCardInfo = FileUtils.getStorageInfo(context, list.get(i));

				// A disk with no storage info is skipped, so only that disk is left out of
				// diskList. The count text set above still shows the full number of paths.
				if (sdCardInfo == null) {
					continue;
				}

				DiskInfo diskInfo = new DiskInfo();

				// 第一个硬盘为系统盘
				if (i == 0) {

					diskInfo.setName(context
							.getString(R.string.fileexp_mypc_mydisk_system_disk));
					diskInfo.setIcon(R.drawable.fileexp_mypc_sys_disk);

				} else // 其余硬盘为本地磁盘，两个以上时加编号
				{
					FileUtils.externalDiskPaths.add(list.get(i));
					if (diskNum > 2) {
						diskInfo.setName(context
								.getString(R.string.fileexp_mypc_mydisk_native_disk)
								+ " " + "(" + i + ")");
					} else {
						diskInfo.setName(context
								.getString(R.string.fileexp_mypc_mydisk_native_disk));

					}
					diskInfo.setIcon(R.drawable.fileexp_mypc_native_disk);
				}
				// Entry 0 of the info array becomes the capacity text. Entry 1 is parsed as an int
				// for usage, and a value that is not numeric throws a NumberFormatException.
				diskInfo.setCapacity(sdCardInfo[0]);
				diskInfo.setUsage(Integer.parseInt(sdCardInfo[1]));
				diskInfo.setPath(list.get(i));

				diskList.add(diskInfo);

			}
		} 
	}

	@SuppressLint("NewApi")
	void setEmptyVisible(boolean visiable) {
		// emptyFolderView is assigned in initViews, and the null check lets this be called before
		// that.
		if (emptyFolderView != null)
			emptyFolderView.setVisibility(visiable ? View.VISIBLE : View.GONE);
	}

	private GridView lanGrid;

	private void initData() {
		// context must be set first: FileUtils.init, the scanner and every later getString use it.
		context = this;
		
		ToastUtil.init(context.getApplicationContext());

		curPathList = new ArrayList<String>();
		
		FileUtils.init(context);
		
		// Every derived path is built from the external storage directory. The share-disk path is
		// a fixed string.
		sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		downloadPath = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		tencentPath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"Tencent";
		wechatPath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"Tencent/MicroMsg";
		recyclePath = sdcardPath + "/Recycle";
		shareDiskPath = "mnt/sdcard/windows/BstSharedFolder";
		
		// 回收站目录不存在则创建，存在则标记其中的文件
		File rePathFile = new File(sdcardPath + "/Recycle");
		if (!rePathFile.exists()) {
			DebugLog.log("HJ","FileEexplorerActivity-->recycle not exists..");
            rePathFile.mkdirs();
        } else {
            File[] files = rePathFile.listFiles();
            for (File file : files) {
                FileUtils.getFileInfo(file.getAbsolutePath()).isInRecycle = true;
            }
        }
		// When the public downloads path is not a directory, this creates sdcardPath plus
		// "/Download" if that does not exist yet.
		File downloadDir = new File(downloadPath);
		if (!downloadDir.isDirectory()) {

			File downloadFile = new File(sdcardPath + "/Download");
			if (!downloadFile.exists()) { // 下载目录不存在则创建
				downloadFile.mkdirs();
			}
		}
      
		bigFiles = new ArrayList<FileInfo>();
		qqDocs = new ArrayList<FileInfo>();
		qqImages = new ArrayList<FileInfo>();
		qqMusic = new ArrayList<FileInfo>();
		qqVideos = new ArrayList<FileInfo>();
		qqApks = new ArrayList<FileInfo>();
		qqZips = new ArrayList<FileInfo>();
		weChatDocs = new ArrayList<FileInfo>();
		weChatImages = new ArrayList<FileInfo>();
		weChatMusic = new ArrayList<FileInfo>();
		weChatVideos = new ArrayList<FileInfo>();
		weChatApks = new ArrayList<FileInfo>();
		weChatZips = new ArrayList<FileInfo>();
		categoryLoader = new FileScanner(context);
		
		
		// After this point the fields hold the lists returned by the scanner's getters, so the
		// empty lists allocated just above are no longer referenced.
		qqDocs  = categoryLoader.getQqDocs();
		qqImages  = categoryLoader.getQqImages();
		qqMusic  = categoryLoader.getQqMusic();
		qqVideos  = categoryLoader.getQqVideos();
		qqZips  = categoryLoader.getQqZips();
		qqApks  = categoryLoader.getQqApks();
		weChatDocs =  categoryLoader.getWeChatDocs();
		weChatImages =  categoryLoader.getWeChatImages();
		weChatMusic =  categoryLoader.getWeChatMusic();
		weChatVideos = categoryLoader.getWeChatVideos();
		weChatZips =  categoryLoader.getWeChatZips();
		weChatApks =  categoryLoader.getWeChatApks();
		bigFiles  =  categoryLoader.getBigFiles();
		// At startup a big-file scan is started only when hasFiles("BigFile") reports true. The
		// BigFile, QQFile and WeChatFile navigation handlers start a scan in the opposite case,
		// when it reports false.
		if(categoryLoader.hasFiles("BigFile")) {
			loadCategory("BigFile");
		}

	}

	private RelativeLayout titleBackLayout; // 标题栏左上方返回键布局

	@SuppressLint("NewApi")
	private void initViews() {

		// Every view is looked up in the activity's content view, so setContentView must already
		// have run, as it does in onCreate.
		rootView = findViewById(R.id.fileexplorer_screen);
		titleBackLayout = (RelativeLayout) findViewById(R.id.fileexp_title_id_back);
		titleBackIcon = (ImageView) findViewById(R.id.filemanager_title_icon_id_back);
		titleDirText = (TextView) findViewById(R.id.fileexp_title_id_dir);
		transparentView = findViewById(R.id.fileexp_id_transparent);
		hideWindowLayout = (RelativeLayout) findViewById(R.id.fileexp_id_window_hide);
		closeWindowLayout = (RelativeLayout)findViewById(R.id.fileexp_id_window_close); 
		bottomBar = findViewById(R.id.fileexp_id_bottom);
		deleteLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_delete_rltlyt);
		copyLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_copy_rltlyt);
		cutLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_cut_rltlyt);
		selectAllLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_select_all_rltlyt);
		exitLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_exit_rltlyt);
		cloudDiskLayout = (RelativeLayout) findViewById(R.id.fileexp_bottom_id_clouddisk_rltlyt);
		deleteIcon = (ImageView) findViewById(R.id.fileexp_bottom_id_delete_img);
		copyIcon = (ImageView) findViewById(R.id.fileexp_bottom_id_copy_img);
		cutIcon = (ImageView) findViewById(R.id.fileexp_bottom_id_cut_img);
		cloudDiskIcon = (ImageView) findViewById(R.id.fileexp_bottom_id_clouddisk_img);
		deleteText = (TextView)findViewById(R.id.fileexp_bottom_id_delete_text);
		copyText = (TextView)findViewById(R.id.fileexp_bottom_id_copy_text);
		cutText = (TextView)findViewById(R.id.fileexp_bottom_id_cut_text);
		cloudDiskText = (TextView)findViewById(R.id.fileexp_bottom_id_clouddisk_text);
		selectAllText = (TextView) findViewById(R.id.fileexp_bottom_id_select_all_text);

		emptyText = (TextView)findViewById(R.id.fileexp_id_nofile);
		
		navLinearLayout = (LinearLayout) findViewById(R.id.fileexp_nav_lnrlyt);
		
		myLibLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mylib);
		fileManageLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_filemanage);
		
		rightContainer = (FrameLayout) findViewById(R.id.fileexp_main_id_right);
		
		weChatLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_WeChat);
		bigFileLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_bigfile);
		
		cloudDiskNavLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_clouddisk);
		shareDiskLayout = (RelativeLayout)findViewById(R.id.fileexp_nav_id_sharedisk);
		myDocLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mydoc);
		myMusicLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mymusic);
		myPicLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mypic);
		myVideoLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myvideo);
		myApkLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myapk);
		myZipLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myzip);
		myDownloadLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mydownload);
		qqLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_QQ);
		myRecycleLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myrecycle);
		myPcLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mypc);
		myNetLayout = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mynet);

		hardDiskLayout = (LinearLayout) findViewById(R.id.fileexp_mypc_id_harddisk);
		libListLayout = (LinearLayout) findViewById(R.id.fileexp_mypc_id_mylib);
		diskGrid = (ScrollDisabledGridView) findViewById(R.id.fileexp_mypc_id_disklist);
		libGrid = (ScrollDisabledGridView) findViewById(R.id.fileexp_mypc_id_liblist);
		diskNumText = (TextView) findViewById(R.id.fileexp_mypc_id_harddisk_num);
		hardDiskOpenIcon = (ImageView) findViewById(R.id.fileexp_mypc_id_harddisk_open);
		libOpenIcon = (ImageView) findViewById(R.id.fileexp_mypc_id_mylib_open);

		fragmentContainer = (FrameLayout) findViewById(R.id.fileexp_id_fragment);
		myPcScroll = (ScrollView) findViewById(R.id.fileexp_id_mypc_screen);
		bigFileGrid = (GridView)findViewById(R.id.fileexp_bigfile_fileList);
		qqWeChatGrid = (GridView)findViewById(R.id.fileexp_QQorWeChat_fileList);
		emptyFolderView = rootView.findViewById(R.id.fileexp_id_empty_folder);
		fileGrid = (GridView)rootView.findViewById(R.id.fileexp_fileList);
		lanGrid = (GridView)rootView.findViewById(R.id.fileexp_lan_fileList);

		// 关联监听器
		
		closeWindowLayout.setOnClickListener(this);
		hideWindowLayout.setOnClickListener(this);
		transparentView.setOnClickListener(this);
		titleBackLayout.setOnClickListener(this);
		myDocLayout.setOnClickListener(this);
		myMusicLayout.setOnClickListener(this);
		myVideoLayout.setOnClickListener(this);
		myApkLayout.setOnClickListener(this);
		myZipLayout.setOnClickListener(this);
		myDownloadLayout.setOnClickListener(this);
		qqLayout.setOnClickListener(this);
		myRecycleLayout.setOnClickListener(this);
		myPcLayout.setOnClickListener(this);
		myNetLayout.setOnClickListener(this);
		hardDiskLayout.setOnClickListener(this);
		libListLayout.setOnClickListener(this);
		myLibLayout.setOnClickListener(this);
		fileManageLayout.setOnClickListener(this);
		weChatLayout.setOnClickListener(this);
		bigFileLayout.setOnClickListener(this);
		cloudDiskNavLayout.setOnClickListener(this);
		shareDiskLayout.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);
		copyLayout.setOnClickListener(this);
		cutLayout.setOnClickListener(this);
		selectAllLayout.setOnClickListener(this);
		exitLayout.setOnClickListener(this);
		cloudDiskLayout.setOnClickListener(this);
		// The QQ and WeChat navigation entries start hidden but stay in navLayouts and keep their
		// click listener.
		qqLayout.setVisibility(View.GONE);
		weChatLayout.setVisibility(View.GONE);
		fileManageLayout.setFocusable(true);
		fileManageLayout.setClickable(true);
		myLibLayout.setFocusable(true);
		myLibLayout.setClickable(true);
		myNetLayout.setFocusable(true);
		myNetLayout.setClickable(true);
		titleBackLayout.setClickable(true);
		titleBackLayout.setFocusable(true);
	
		
		// Each grid has its own item listeners, built with this activity. The big-file grid uses
		// LanFileItemClickListener and FileItemLongClickListenerAll, while the QQFile/WeChatFile
		// grid uses FileItemClickListener and FileItemLongClickListener.
		qqWeChatGrid.setOnItemClickListener(new FileItemClickListener(this));
		qqWeChatGrid.setOnItemLongClickListener(new FileItemLongClickListener(this));
		
		bigFileGrid.setOnItemClickListener(new LanFileItemClickListener(this));
		bigFileGrid.setOnItemLongClickListener(new FileItemLongClickListenerAll(this));

		diskGrid.setOnItemClickListener(new BookmarkItemClickListener(this));
		libGrid.setOnItemClickListener(new CategoryItemClickListener(this));

		lanGrid.setOnItemClickListener(new LanItemClickListener(this));

		navLayouts = new ArrayList<RelativeLayout>();

		navLayouts.add(myPcLayout);
		navLayouts.add(myLibLayout);
		navLayouts.add(myDocLayout);
		navLayouts.add(myPicLayout);
		navLayouts.add(myMusicLayout);
		navLayouts.add(myVideoLayout);
		navLayouts.add(myApkLayout);
		navLayouts.add(myZipLayout);
		navLayouts.add(fileManageLayout);
		navLayouts.add(myDownloadLayout);
		navLayouts.add(qqLayout);
		navLayouts.add(weChatLayout);
		navLayouts.add(bigFileLayout);
		navLayouts.add(myRecycleLayout);
		navLayouts.add(myNetLayout);
		navLayouts.add(cloudDiskNavLayout);
		navLayouts.add(shareDiskLayout);

		// The default id is written here, but no entry is highlighted until a handler calls
		// selectNavItem.
		selectedNavId = R.id.fileexp_nav_id_mypic; // 默认是图片库项

	}

	private void bindNavClick(int viewId) {
		// Searches under rootView, so it needs initViews to have run. An id that is not in the
		// layout throws a NullPointerException at setOnClickListener.
		View navView = rootView.findViewById(viewId);
		navView.setOnClickListener(clickListener);
	}

	// Built when the activity object is constructed, before onCreate, and handed to the six
	// library entries by initEvent.
	View.OnClickListener clickListener = new CategoryButtonClickListener(this);

	// A linear search with equals. It returns false when the list is null or empty.
	private boolean isMounted(String diskPath) {
		boolean isMounted = false;
		if (mountedDiskPaths != null && mountedDiskPaths.size() > 0) {
			for (int i = 0; i < mountedDiskPaths.size(); i++) {
				if (mountedDiskPaths.get(i).equals(diskPath)) {
					isMounted = true;
					return isMounted;
				}
			}
		}
		return isMounted;
	}

	final void showToast(String text) {
		ToastUtil.show(text);
	}
	
	private void navigateTo(String category) {
		DebugLog.log("Lin","name="+category);
		// An empty category resets all three list-type fields and isWeChatList, shows the right
		// container and hides both array grids and the empty text. Any string other than "",
		// "BigFile", "QQFile" and "WeChatFile" changes nothing.
		if("".equals(category)) {
			lastCategoryPath = "";
			currentListType ="";
			fileListType ="";
			isWeChatList = false;
			rightContainer.setVisibility(View.VISIBLE);
			qqWeChatGrid.setVisibility(View.GONE);
			bigFileGrid.setVisibility(View.GONE);
			emptyText.setVisibility(View.GONE);
		} else if("BigFile".equals(category)) {// 大文件项被选中
			bindFileController(fileController);
				// Every array list type marks the screen as top level with no directory open and
				// leaves category mode, so the back button is disabled until a sub-list is opened.
				isFileViewOpen = false;
				isTopLevel = true;
				isMyPc = false;
				isMyNet = false;
				isWeChatList = false;
				FileViewActivity.categoryMode = false; // 退出分类模式

				lastCategoryPath = "BigFile";
				currentListType ="BigFile";
				fileListType ="BigFile";
				
				selectedNavId = R.id.fileexp_nav_id_bigfile;
				selectNavItem(bigFileLayout);
				titleDirText.setText(context.getString(R.string.fileexp_category_bigfile));
				// Two checks set the text in order, and the second wins: a non-empty qqReading
				// gives the wait text, then hasFiles("BigFile") gives the empty-folder text. The
				// text becomes visible only when bigFiles is empty.
				if(!"".equals(categoryLoader.qqReading)) {
					emptyText.setText(context.getString(R.string.fileexp_wait_for_minutes));
				}//if
				if(categoryLoader.hasFiles("BigFile")) {
					emptyText.setText(context.getString(R.string.fileexp_empty_folder));
				}//if
				rightContainer.setVisibility(View.GONE);
				qqWeChatGrid.setVisibility(View.GONE);
				bigFileGrid.setVisibility(View.VISIBLE);
				if(bigFiles.size() == 0){
					emptyText.setVisibility(View.VISIBLE);
				}else{
					emptyText.setVisibility(View.GONE);
				}
		} else if("QQFile".equals(category)) {
			bindFileController(fileController);
			// The grid is reset to the category-name adapter, so entering either list always
			// starts at the names of the six categories, and the empty text stays hidden.
			qqWeChatGrid.setAdapter(categoryNameAdapter);
				isFileViewOpen = false;
				isTopLevel = true;
				isMyPc = false;
				isMyNet = false;
				isWeChatList = false;
				FileViewActivity.categoryMode = false; // 退出分类模式
				currentListType ="QQFile";
				fileListType ="QQFile";

				selectedNavId = R.id.fileexp_nav_id_QQ;
				selectNavItem(qqLayout);
				titleDirText.setText(context.getString(R.string.fileexp_category_qq_folder));

				rightContainer.setVisibility(View.GONE);
				qqWeChatGrid.setVisibility(View.VISIBLE);
				bigFileGrid.setVisibility(View.GONE);
				if (qqWeChatGrid.getAdapter() == categoryNameAdapter) {
					emptyText.setVisibility(View.GONE);
				} else {
					if (qqFileAdapter.getFiles().size() == 0) {
						emptyText.setVisibility(View.VISIBLE);
					} else {
						emptyText.setVisibility(View.GONE);
					}
				}
		} else if("WeChatFile".equals(category)) {//微信
				bindFileController(fileController);
				qqWeChatGrid.setAdapter(categoryNameAdapter);
				isFileViewOpen = false;
				isTopLevel = true;
				isMyPc = false;
				isMyNet = false;
				isWeChatList = true;
				FileViewActivity.categoryMode = false; // 退出分类模式
				currentListType ="WeChatFile";
				fileListType ="WeChatFile";

				selectedNavId = R.id.fileexp_nav_id_WeChat;
				selectNavItem(weChatLayout);
				titleDirText.setText(context.getString(R.string.fileexp_category_wechat_folder));

				rightContainer.setVisibility(View.GONE);
				qqWeChatGrid.setVisibility(View.VISIBLE);
				bigFileGrid.setVisibility(View.GONE);
				if (qqWeChatGrid.getAdapter() == categoryNameAdapter) {
					emptyText.setVisibility(View.GONE);
				} else {
					if (qqFileAdapter.getFiles().size() == 0) {
						emptyText.setVisibility(View.VISIBLE);
					} else {
						emptyText.setVisibility(View.GONE);
					}
				}
		} 
	}
	
	// Clears the PC, net and LAN flags so that setListVisible(false) shows the fragment container.
	// A new FileViewActivity is created on every call, receives categoryPath as "startPath", and
	// replaces whatever the container held, and fileViewActivity now refers to it.
	@SuppressLint("NewApi")
	final void openFileView(String categoryPath) {
		// 准备FileViewFragment
		
		isMyPc = false;
		isMyNet = false;
		isLanView = false;
		
		setListVisible(false);
		
		fileViewActivity = new FileViewActivity(rootView,this);
		Bundle args = new Bundle();
		args.putString("startPath", categoryPath);
		fileViewActivity.setArguments(args);
		 
		/* 替换FileViewFragmnet */
		currentViewTag = viewTag;
		fragmentManager.beginTransaction()
				.replace(R.id.fileexp_id_fragment, fileViewActivity).commit();

		updateTitleBack();
	}
	
	public static boolean isRootLevel() { // 是否是根级目录
		// True only when list mode, the PC view and the net view are all off. isRootView applies
		// the same test.
		if (!isListMode && !isMyPc && !isMyNet) { // 非我的电脑，非分类列表模式，非我的局域网
			return true;
		} else {
			return false;
		}
	}

	
	
	public static boolean canPaste() { // 判断当前目录是否允许粘贴操作
		// A "Lan" copy source allows pasting anywhere. Otherwise pasting needs list mode off, a
		// pending copy or cut, and neither the PC nor the net view. Example: after a local copy,
		// opening the download folder returns true, while the PC view returns false.
		if (FileUtils.copySource.equals("Lan")) { // 如果是网络复制进来的，允许任何操作
			DebugLog.log("Lin","复制入口=Lan");
			return true;
		} else if (!isListMode) { // 非列表模式允许粘贴操作
			if (hasPendingCopy) {
				if (isMyPc || isMyNet) { // 我的电脑和我的局域网界面，不允许粘贴
					return false;
				}
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	

	public static boolean isRootView() {
		if (!isListMode && !isMyPc && !isMyNet) {
			return true;
		} else {
			return false;
		}
	}

	final void clearSelection() {
		fileController.clearSelection();
		fileController.clearMoveState();
		// Clearing hasPendingCopy makes canPaste return false until the next copy or cut, unless
		// copySource is "Lan".
		hasPendingCopy = false;
	}

	/**
	 * 弹出添加局域网设备的对话框
	 */
	final void showAddLanDialog() {
		// Both callbacks share a single LanAddListener and the same dialog, so either choice ends
		// in the same add handling.
		AddLanDialog dialog = new AddLanDialog(context);
		LanAddListener lanAddListener = new LanAddListener(this);
		dialog.showWithCallbacks(new NoAuthLanAddListener(this, lanAddListener, dialog),
				new NeedAuthLanAddListener(this, lanAddListener, dialog));
	}

	public void updateActionButtons() {
		assert fileController != null;

		// The selection source is chosen in a fixed order: a LAN selection first, then the
		// activity's hub while no directory is open, then the fragment's hub. With none of these,
		// nothing counts as selected. A LAN selection never enables the network-disk button.
		boolean bChoiceMode;
		boolean cloudEnabled;
		if(FileUtils.isLanSelection)
		{
			bChoiceMode = fileLanActivity.hasSelectedItems();
			DebugLog.log("Lin","bInSelection="+fileLanActivity.hasSelectedItems());
			cloudEnabled = false;
		}
		else
		if(!isFileViewOpen) // 没有进入本地磁盘
		{
			bChoiceMode = fileController.hasSelection();
			cloudEnabled = fileController.canSaveToCloud();
			fileController.updateMenuState();
		}
		else
		if(fileViewActivity != null) {
			bChoiceMode = fileViewActivity.getController().hasSelection();
			cloudEnabled = fileViewActivity.getController().canSaveToCloud();
			fileViewActivity.getController().updateMenuState();
		}
		else {
			cloudEnabled = false;
			bChoiceMode = false;
		}

		// Copy, delete and cut are enabled, made focusable, drawn with the active icon and given
		// full text color only while something is selected. The network-disk button also needs
		// canSaveToCloud.
		copyLayout.setClickable(bChoiceMode);
		deleteLayout.setClickable(bChoiceMode);
		cutLayout.setClickable(bChoiceMode);
		cloudDiskLayout.setClickable(bChoiceMode && cloudEnabled);

		copyLayout.setFocusable(bChoiceMode);
		deleteLayout.setFocusable(bChoiceMode);
		cutLayout.setFocusable(bChoiceMode);
		cloudDiskLayout.setFocusable(bChoiceMode && cloudEnabled);

		copyIcon.setImageResource(bChoiceMode ? R.drawable.fileexp_bottom_copy
				: R.drawable.fileexp_bottom_no_copy);
		deleteIcon.setImageResource(bChoiceMode ? R.drawable.fileexp_bottom_delete
				: R.drawable.fileexp_bottom_no_delete);
		cutIcon.setImageResource(bChoiceMode ? R.drawable.fileexp_bottom_cut
				: R.drawable.fileexp_bottom_no_cut);
		cloudDiskIcon.setImageResource(bChoiceMode && cloudEnabled ? R.drawable.fileexp_bottom_clouddisk
				: R.drawable.fileexp_bottom_no_clouddisk);
		
		copyText.setTextColor(bChoiceMode ? getResources().getColor(
				R.color.fileexp_nav_text_color) : getResources().getColor(
						R.color.fileexp_nav_text_color_30a));
		deleteText.setTextColor(bChoiceMode ? getResources().getColor(
				R.color.fileexp_nav_text_color) : getResources().getColor(
						R.color.fileexp_nav_text_color_30a));
		cutText.setTextColor(bChoiceMode ? getResources().getColor(
				R.color.fileexp_nav_text_color) : getResources().getColor(
						R.color.fileexp_nav_text_color_30a));
		cloudDiskText.setTextColor(bChoiceMode && cloudEnabled ? getResources().getColor(
				R.color.fileexp_nav_text_color) : getResources().getColor(
						R.color.fileexp_nav_text_color_30a));

		// The bar follows FileUtils.isSelectionMode alone, so it can be visible with every button
		// greyed out while nothing is selected yet.
		bottomBar.setVisibility(FileUtils.isSelectionMode ? View.VISIBLE : View.GONE);

	}

	// 是否有文件发生变化
	@Override
	public void toggleSelection(FileInfo lateFile) {
		// Ignores its argument and only refreshes the category grid through the hub.
		DebugLog.log("HJ","FileExplorerActivity-->addSingleFile--fresh...");
	    refreshList();		
	}

	private void refreshList() {
		fileController.refreshFileList();
	}

	
	public int indexOfFile(ArrayList<FileInfo> files, FileInfo file) {
        // Returns the first index whose entry has the same name and path, or -1. selectFile uses
        // it to remember where a file being renamed sits.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).name.equals(file.name)&&files.get(i).path.equals(file.path)) {
                return i;
            }
        }
        return -1;
    }
	// list is changed in place and returned. Nothing is removed unless list holds at least as
	// many entries as toRemove. Entries match when both path and name are equal.
	public ArrayList<FileInfo> removeDuplicates(ArrayList<FileInfo> list,ArrayList<FileInfo> toRemove){
		DebugLog.log("Lin","刷新数据："+list.size()+"    "+toRemove.size());
			 if(list.size()>=toRemove.size()){
			 for(int j=0;j<toRemove.size();j++){
				 for(int i=0;i<list.size();i++){
					 if(toRemove.get(j).path.equals(list.get(i).path)&&toRemove.get(j).name.equals(list.get(i).name)){
						 DebugLog.log("Lin",list.get(i).name);
						 list.remove(i);
						 
					 }
					 
				 }
			 }
			 return list;
		 }else{ 
			 return list;
		 }
	}

	public void registerMediaReceiver() {
		// Unregistered in onDestroy inside a try block.
		mountReceiver = new MediaEventReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_NOFS);
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        // Media broadcasts carry a file: URI as data, and an IntentFilter that declares no data
        // scheme does not match intents that have data, so without this line none of these actions
        // would arrive.
        filter.addDataScheme("file");
        context.registerReceiver(mountReceiver, filter);
	}

	public void showCategoryFiles(int index) {
		// The file adapter replaces the category-name adapter first. In the switch, indexes 0 to 5
		// map to doc, image, music, video, apk and zip; any other index keeps whatever list the
		// adapter held before.
		qqWeChatGrid.setAdapter(qqFileAdapter);
		if("QQFile".equals(fileListType)) {
			switch (index) {
			case 0:
				lastCategoryPath = "QQFile_doc";
				qqFileAdapter.setFiles(qqDocs);
				break;
			case 1:
				lastCategoryPath = "QQFile_image";
				qqFileAdapter.setFiles(qqImages);
				break;
			case 2:
				lastCategoryPath = "QQFile_music";
				qqFileAdapter.setFiles(qqMusic);
				break;
			case 3:
				lastCategoryPath = "QQFile_video";
				qqFileAdapter.setFiles(qqVideos);
				break;
			case 4:
				lastCategoryPath = "QQFile_apk";
				qqFileAdapter.setFiles(qqApks);
				break;
			case 5:
				lastCategoryPath = "QQFile_zip";
				qqFileAdapter.setFiles(qqZips);
				break;
			default:
				break;
			}
			// While the matching scanner field is non-empty, the text asks the user to wait;
			// otherwise it reads as an empty folder. It is visible only when the chosen list is
			// empty.
			if(!"".equals(categoryLoader.qqReading)) {
				emptyText.setText("请稍候【可能需要几分钟】");
			}else {
				emptyText.setText("空文件夹");
			}
			if(qqFileAdapter.getFiles().size() == 0){
				
				emptyText.setVisibility(View.VISIBLE);
			}else{
				
				emptyText.setVisibility(View.GONE);
			}
		} else if("WeChatFile".equals(fileListType)) {
			switch (index) {
			case 0:
				lastCategoryPath = "WeChatFile_doc";
				qqFileAdapter.setFiles(weChatDocs);
				break;
			case 1:
				lastCategoryPath = "WeChatFile_image";
				qqFileAdapter.setFiles(weChatImages);
				break;
			case 2:
				lastCategoryPath = "WeChatFile_music";
				qqFileAdapter.setFiles(weChatMusic);
				break;
			case 3:
				lastCategoryPath = "WeChatFile_video";
				qqFileAdapter.setFiles(weChatVideos);
				break;
			case 4:
				lastCategoryPath = "WeChatFile_apk";
				qqFileAdapter.setFiles(weChatApks);
				break;
			case 5:
				lastCategoryPath = "WeChatFile_zip";
				qqFileAdapter.setFiles(weChatZips);
				break;
			default:
				break;
			}
			if(!"".equals(categoryLoader.weChatFileReading)) {
				emptyText.setText("请稍候【可能需要几分钟】");
			}else {
				emptyText.setText("空文件夹");
			}
			if(qqFileAdapter.getFiles().size() == 0){
				
				emptyText.setVisibility(View.VISIBLE);
			}else{
				
				emptyText.setVisibility(View.GONE);
			}
		}
		
		// Leaving top level enables the back button. Example: on the WeChatFile list, index 3
		// binds weChatVideos, stores "WeChatFile_video" and appends "/" plus the name of category
		// 3 to the title. The back button or navigateTo resets the title before the next append.
		isTopLevel = false; 
		updateTitleBack();
		titleDirText.setText(titleDirText.getText().toString() + "/" + categoryNameAdapter.getCategoryName(index));
	}

	public void startLanService(Context context) {
		// 启动服务
		if (context != null) {
			// Started in onCreate and stopped in onDestroy with the same intent target. A null
			// context does nothing.
			Intent lanService = new Intent(context, FileexpLanService.class);
			context.startService(lanService);
		}
	}

	/**
	 * QQ/微信分类下文件的点击：多选模式下切换选中状态，否则打开文件
	 */
	public void onFileItemClick(View view, int position) {
		if("QQFile".equals(fileListType)) {
			// position indexes the adapter's current list. In selection mode the file's flag, the
			// hub's selectedFiles and the checkbox image are changed directly, without rebinding
			// the adapter; otherwise the hub opens the file. For any other list type the tap is
			// ignored.
			FileInfo file = qqFileAdapter.getFiles().get(position);
			if (FileUtils.isSelectionMode) {
				boolean wasSelected = file.selected;
				DebugLog.log("HJ","FileViewInteractionHub-->selected = "+wasSelected);
				boolean selected = !wasSelected;
				file.selected = selected;
				ImageView checkbox = (ImageView) view.findViewById(R.id.file_checkbox);
				if (selected) {
					fileController.selectedFiles.add(file);
					checkbox.setImageResource(R.drawable.fileexp_file_selected);
				} else {
					fileController.selectedFiles.remove(file);
					checkbox.setImageResource(R.drawable.fileexp_file_no_select);
				}
				if (fileController.activity != null) {
					fileController.activity.updateActionButtons();
				}
			} else {
				fileController.openFile(file);
			}
		} else if("WeChatFile".equals(fileListType)) {
			FileInfo file = qqFileAdapter.getFiles().get(position);
			if (FileUtils.isSelectionMode) {
				boolean wasSelected = file.selected;
				DebugLog.log("HJ","FileViewInteractionHub-->selected = "+wasSelected);
				boolean selected = !wasSelected;
				file.selected = selected;
				ImageView checkbox = (ImageView) view.findViewById(R.id.file_checkbox);
				if (selected) {
					fileController.selectedFiles.add(file);
					checkbox.setImageResource(R.drawable.fileexp_file_selected);
				} else {
					fileController.selectedFiles.remove(file);
					checkbox.setImageResource(R.drawable.fileexp_file_no_select);
				}
				if (fileController.activity != null) {
					fileController.activity.updateActionButtons();
				}
			} else {
				fileController.openFile(file);
			}
		}
	}

	public void stopLanService(Context context) {
		// 停止服务
		if (context != null) {
			Intent lanService = new Intent(context, FileexpLanService.class);
			context.stopService(lanService);
		}
	}

	// Empty body: opening a file through this callback does nothing in the activity.
	@Override	
	public void openFile(FileInfo file) {
	}
	
	
		public void loadCategory(String fileListType) {// 加载新的category数据
			// Called from initData and from the array-list navigation handlers. The listener gets
			// this activity and the same type, so the result stays tied to the list it was started
			// for.
			categoryLoader.startScan(fileListType, new PanLoadListener(this, fileListType));
		}

	public void onFilesChanged(String fileListType,ArrayList<FileInfo> files) {
		// Which lists are pruned depends on currentListType, not on the argument, and for QQFile
		// or WeChatFile all six sub-lists are pruned because a file may be in any of them. The
		// argument only selects the list that notifyAdapter rebinds afterwards.
		if(currentListType.equals("BigFile")) {
			bigFiles = removeDuplicates(bigFiles,files);
		}else if(currentListType.equals("QQFile")){
			qqDocs = removeDuplicates(qqDocs,files);
			qqApks = removeDuplicates(qqApks,files);
			qqImages = removeDuplicates(qqImages,files);
			qqMusic = removeDuplicates(qqMusic,files);
			qqVideos = removeDuplicates(qqVideos,files);
			qqZips = removeDuplicates(qqZips,files);
		} else if(currentListType.equals("WeChatFile")) {
			weChatDocs = removeDuplicates(weChatDocs,files);
			weChatApks = removeDuplicates(weChatApks,files);
			weChatImages = removeDuplicates(weChatImages,files);
			weChatMusic = removeDuplicates(weChatMusic,files);
			weChatVideos = removeDuplicates(weChatVideos,files);
			weChatZips = removeDuplicates(weChatZips,files);
		}
		notifyAdapter(fileListType);
	}
	public void reloadCategory(String type) {
		DebugLog.log("Lin","setdate-------------1");
		// Takes the scanner's current lists for the given type. After onDestroy sets handler to
		// null, no PathRunnable is posted.
		if(type.equals("QQFile")){
			qqDocs = categoryLoader.getQqDocs();
			qqImages = categoryLoader.getQqImages();
			qqMusic = categoryLoader.getQqMusic();
			qqVideos = categoryLoader.getQqVideos();
			qqZips = categoryLoader.getQqZips();
			qqApks = categoryLoader.getQqApks();
		}else if(type.equals("WeChatFile")) {
			weChatDocs =  categoryLoader.getWeChatDocs();
			weChatImages =  categoryLoader.getWeChatImages();
			weChatMusic =  categoryLoader.getWeChatMusic();
			weChatVideos = categoryLoader.getWeChatVideos();
			weChatZips =  categoryLoader.getWeChatZips();
			weChatApks =  categoryLoader.getWeChatApks(); 
		}else if(type.equals("BigFile")){
			DebugLog.log("Lin","setdate-------------2");
			bigFiles  =  categoryLoader.getBigFiles();
		}
		if (handler != null) {
			handler.post(new PathRunnable(this,type));
		}
	}

	/**
	 * 根据上次点击的分类刷新列表数据及空文件提示
	 */
	public void notifyAdapter(String type) {
		DebugLog.log("Lin","AdapterNotifyData-------------1");
		// The empty-folder text is the default, and the wait text replaces it while that type's
		// scanner field is non-empty. The adapter is rebound only when lastCategoryPath names a
		// sub-list of this type. Example: lastCategoryPath "BigFile", fileListType "BigFile" and
		// an empty bigFiles make the text visible.
		emptyText.setText("空文件夹");
		if(type.equals("QQFile")) {
			if(lastCategoryPath.equals("QQFile_doc")){
				qqFileAdapter.setFiles(qqDocs);
			}
			else if(lastCategoryPath.equals("QQFile_image")){
				qqFileAdapter.setFiles(qqImages);
			}
			else if(lastCategoryPath.equals("QQFile_music")){
				qqFileAdapter.setFiles(qqMusic);
			}
			else if(lastCategoryPath.equals("QQFile_video")){
				qqFileAdapter.setFiles(qqVideos);
			}
			else if(lastCategoryPath.equals("QQFile_apk")){
				qqFileAdapter.setFiles(qqApks);
			}
			else if(lastCategoryPath.equals("QQFile_zip")){
				qqFileAdapter.setFiles(qqZips);
			}
			if(!"".equals(categoryLoader.qqReading)) {
				emptyText.setText("请稍候【可能需要几分钟】");
			}
			// For these lists the text also requires that a sub-list, not the category-name
			// adapter, is showing, because the name grid always has entries.
			if(qqFileAdapter.getFiles().size() == 0 && "QQFile".equals(fileListType) && qqWeChatGrid.getAdapter() != categoryNameAdapter) {
				emptyText.setVisibility(View.VISIBLE);
			} else {
				emptyText.setVisibility(View.GONE);
			}
		} else if(type.equals("WeChatFile")) {
			if(lastCategoryPath.equals("WeChatFile_doc")){
				qqFileAdapter.setFiles(weChatDocs);
			}
			else if(lastCategoryPath.equals("WeChatFile_image")){
				qqFileAdapter.setFiles(weChatImages);
			}
			else if(lastCategoryPath.equals("WeChatFile_music")){
				qqFileAdapter.setFiles(weChatMusic);
			}
			else if(lastCategoryPath.equals("WeChatFile_video")){
				qqFileAdapter.setFiles(weChatVideos);
			}
			else if(lastCategoryPath.equals("WeChatFile_apk")){
				qqFileAdapter.setFiles(weChatApks);
			}
			else if(lastCategoryPath.equals("WeChatFile_zip")){
				qqFileAdapter.setFiles(weChatZips);
			}
			if(!"".equals(categoryLoader.weChatFileReading)) {
				emptyText.setText("请稍候【可能需要几分钟】");
			}
			if(qqFileAdapter.getFiles().size() == 0 && "WeChatFile".equals(fileListType) && qqWeChatGrid.getAdapter() != categoryNameAdapter) {
				emptyText.setVisibility(View.VISIBLE);
			} else {
				emptyText.setVisibility(View.GONE);
			}
		} else if(type.equals("BigFile")) {
			DebugLog.log("Lin","AdapterNotifyData-------------2");
			if(lastCategoryPath.equals("BigFile")) {
				fileGridAdapter.setFiles(bigFiles);
				DebugLog.log("Lin","AdapterNotifyData-------------3");
			}
			if(!"".equals(categoryLoader.bigFileReading)) {
				emptyText.setText("请稍候【可能需要几分钟】");
			}
			if(bigFiles.size() == 0 && "BigFile".equals(fileListType)) {
				emptyText.setVisibility(View.VISIBLE);
			} else {
				emptyText.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * 点击重命名后的文件重新命名
	 */
	@Override
	public void selectFile(FileInfo file) {
		DebugLog.log("Lin","重命名    "+file.name);
		// A rename takes two calls. When renameIndex is negative, the file's position is looked up
		// in the current adapter list. Example: the file sits at index 4, so renameIndex becomes
		// 4. The next call copies the new name and path into entry 4, redraws, and resets the
		// index to -1. A file that is not found gives -1 again, so the next call searches once
		// more.
		if(renameIndex >= 0) {
		if(currentListType.equals("BigFile")) {
			renameInList(fileGridAdapter.getFiles(),file);
			fileGridAdapter.notifyDataSetChanged();
		} else if(currentListType.equals("QQFile") || currentListType.equals("WeChatFile")) {
			renameInList(qqFileAdapter.getFiles(),file);
			qqFileAdapter.notifyDataSetChanged();
		}
		} else { //选择文件后修改操作
			if(currentListType.equals("BigFile")) {
				renameIndex = indexOfFile(fileGridAdapter.getFiles(),file);
			} else if(currentListType.equals("QQFile") || currentListType.equals("WeChatFile")) {
				renameIndex = indexOfFile(qqFileAdapter.getFiles(),file);
			}
		}
	}
	
	/**
	 * 重命名之后修改文件列表中的名称
	 */
	public void renameInList(ArrayList<FileInfo> currentFiles, FileInfo file) {
		// Changes the entry in place. The list passed must be the same one that indexOfFile
		// searched, or the index points at another file.
		if(renameIndex >= 0) {//选择文件后修改操作
			 currentFiles.get(renameIndex).name = file.name;
			 currentFiles.get(renameIndex).path = file.path;
			 renameIndex = -1;
		}
	}


	/**
	 * 全选刷新
	 */
	@Override
	public void selectFiles(ArrayList<FileInfo> files) {
			DebugLog.log("Lin","全选刷新  ");
			// A null argument only redraws the current adapter, for example after every selection
			// flag was flipped. A non-null list is treated as files that are gone and is pruned
			// through onFilesChanged for the current list type.
			if(files == null) {
				if(currentListType.equals("BigFile")) {
					fileGridAdapter.notifyDataSetChanged();
				} else if(currentListType.equals("QQFile") || currentListType.equals("WeChatFile")) {
					qqFileAdapter.notifyDataSetChanged();
				}
			} else {
			if(currentListType.equals("BigFile")) {
				onFilesChanged("BigFile",files);
			} else if(currentListType.equals("QQFile")) {
				onFilesChanged("QQFile",files);
			} else if(currentListType.equals("WeChatFile")) {
				onFilesChanged("WeChatFile",files);
			}//else
			}
	}

	public boolean toggleSelectTag(View view) {
	    // The row's tag must be its FileInfo. It returns false outside selection mode and leaves
	    // the tap to the caller; inside selection mode it flips the flag, the hub's set and the
	    // checkbox image, then returns true.
	    if ( FileUtils.isSelectionMode) {
	        FileInfo tag = (FileInfo) view.getTag();
	        boolean selected = !tag.selected;
	        View checkbox = view.findViewById(R.id.file_checkbox);
	        if (selected) {
                fileController.selectedFiles.add(tag);
                ((ImageView) checkbox).setImageResource(R.drawable.fileexp_file_selected);
            }else {
                fileController.selectedFiles.remove(tag);
                ((ImageView) checkbox).setImageResource(R.drawable.fileexp_file_no_select);
            }
	        if (fileController.activity != null) {
				fileController.activity.updateActionButtons();
			}
	        tag.selected = selected;
	        return true;
	    }
	    return false;
    }

	@Override
	public boolean performAction(String curPath, FileSorter sorter) {
		// The three array list types return true without a query. Any other type gets a title from
		// formatPath, a query for the current category sorted by the sorter's key, the empty view
		// when the cursor is null or has no rows, and the new cursor in cursorAdapter.
		DebugLog.log("HJ","FileExplorerActivity-->onRefreshFileList-->fileListType = "+fileListType);
		if(!fileListType.equals("WeChatFile") && !fileListType.equals("QQFile") && !fileListType.equals("BigFile")) {
		titleDirText.setText(formatPath(curPath));
		FileCategory fc =  categoryProvider.getCategory();
		DebugLog.log("HJ","FileExplorerActivity--onRefreshFileList-->curCategory = "+fc);
			Cursor cursor = categoryProvider.query(fc,sorter.getSortKey());
			setEmptyVisible(cursor == null || cursor.getCount() == 0);
			DebugLog.log("HJ","FileExplorerActivity--onRefreshFileList--changeCursor..."+sorter.getSortKey());
			cursorAdapter.changeCursor(cursor);
		}
		return true;
	}
	
	@Override
	public boolean isSelected(int position) {
		fileController.refreshSelection();
		return true;
	}
	
	@Override
	public View getItemView(int resId) {
		return rootView.findViewById(resId);
	}

	/**
	 * 根据当前标题和层级更新左上角返回按钮的状态
	 */
	public void updateTitleBack() {
		// A title under the download, recycle-bin or share-disk label followed by "/" keeps the
		// back button enabled. Otherwise it is enabled only below top level, and at top level
		// focus moves to the highlighted navigation entry so it does not stay on a button that
		// just became unfocusable.
		String title = titleDirText.getText().toString();
		// 下载、回收站、共享磁盘的子目录下，返回按钮始终可用
		if (!title.startsWith(context.getString(R.string.fileexp_category_download) + "/")
				&& !title.startsWith(context.getString(R.string.fileexp_category_recyclebin) + "/")
				&& !title.startsWith(context.getString(R.string.fileexp_category_sharedisk) + "/")) {
			titleBackLayout.setClickable(!isTopLevel);
			titleBackLayout.setFocusable(!isTopLevel);
			if (isTopLevel && selectedNavLayout != null) {
				selectedNavLayout.requestFocus();
			}
			titleBackIcon.setImageResource(isTopLevel ? R.drawable.fileexp_title_back_no
					: R.drawable.fileexp_title_back);
		} else {
			titleBackLayout.setClickable(true);
			titleBackLayout.setFocusable(true);
			titleBackIcon.setImageResource(R.drawable.fileexp_title_back);
		}
	}
	
	
	@Override
	public FileInfo getFile(int position) {
		return cursorAdapter.getFileItem(position);
	}
	
	@Override
	public void refresh() {
		// Runs CursorDataChangedRunnable on the UI thread, so this can be called from a worker
		// thread; on the UI thread itself runOnUiThread runs it at once.
		this.runOnUiThread(new CursorDataChangedRunnable(this));
	}
	
	public void setCurPath(String curPath) {
		// After each call the list holds exactly one path.
		curPathList.clear();
		curPathList.add(curPath);
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 屏蔽鼠标右键产生的返回键
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE){
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public String getCurPath() {
		// The title text stands in as the current path; delete and cut pass it to canWriteToPath.
		// It returns "" before initViews has assigned the view.
		if (titleDirText == null) {
			return "";
		}
		
		return titleDirText.getText().toString();
	}
	
	
	

	public void showInstallDialog(String msg) {
		// The dialog and this activity go to ApkDownloadDialogListener, which handles the confirm
		// and cancel buttons.
		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setTitleAndMessage(context.getString(R.string.fileexp_clouddisk_install),msg); // 设置标题和提示信息
		dialog.setContent(context.getString(R.string.fileexp_clouddisk_install),msg,
					context.getString(R.string.fileexp_confirm),context.getString(R.string.fileexp_cancel),// 将按钮上的文字重新显示
					new ApkDownloadDialogListener(this, dialog));
	}
	
	@Override
	public FileIconHelper getFileIconHelper() {
		return thumbLoader;
	}

	public String formatPath (String curPath) {
		// isWeChatList takes priority and keeps the current title unchanged. In a category view
		// the PC label is prefixed, for example curPath "Videos" becomes the PC label, the
		// separator, then "Videos". Otherwise curPath is returned as is.
		String title = curPath;
		if(isWeChatList) {
			title  = titleDirText.getText().toString();
		} else if(isCategoryView) {
			title = context.getString(R.string.fileexp_category_pc) + File.separator + curPath;
		}
		return title;
	}
	
	
	@Override
	public Collection<FileInfo> getAllFiles() {
		return cursorAdapter.collectFileItems();
	}
	
	@Override
	public Context getContext() {
		return context;
	}
	
	@Override
	public ArrayList<FileInfo> getSelectedFiles() {
		// Returns the whole list of the current array adapter, not only the entries marked
		// selected. For any other list type it returns a new empty list.
		ArrayList<FileInfo> files = new ArrayList<FileInfo>();
		if(currentListType.equals("BigFile")) {
			files = fileGridAdapter.getFiles();
		} else if(currentListType.equals("QQFile") || currentListType.equals("WeChatFile")) {
			files = qqFileAdapter.getFiles();
		}
		return files;
	}
	
	
	@Override
	public int getCurrentPosition() {
		// Returns the number of rows in the category cursor adapter.
		return cursorAdapter.getCount();
	}
	@Override
	public int getFileCount() {
		// Size of the current array list, or 0 when currentListType is none of the three array
		// types.
		int size = 0;
		if(currentListType.equals("BigFile")) {
			size = fileGridAdapter.getFiles().size();
		} else if(currentListType.equals("QQFile") || currentListType.equals("WeChatFile")) {
			size = qqFileAdapter.getFiles().size();
		}
		return size;
	}
	
	public synchronized void scheduleRefresh() {
		// Each call cancels the pending timer and schedules ResetHandlerTask one second later.
		// Example: calls at 0 ms and 400 ms run the task once, at 1400 ms. Creating and cancelling
		// the timer both hold the same monitor as onDestroy.
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
		}

		this.refreshTimer = new Timer();
		this.refreshTimer.schedule(new ResetHandlerTask(this), 1000);
	}

	public FileLanActivity getLanActivity() {
		return fileLanActivity;
	}

	@Override
	public void onBackPressed() {
		// While the bottom selection bar is visible, back only leaves selection mode; otherwise
		// the default back handling finishes the activity.
		if (bottomBar.getVisibility() == View.VISIBLE) {
			exitSelectionMode();
		} 
		else 
			super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		int viewID = v.getId();
		// Both the transparent area and the hide button move the task to the back, which leaves
		// this activity and its state intact.
		if(viewID == R.id.fileexp_id_transparent) {
			DebugLog.log("HJ","FileexplorerActivity-->moveTaskToBack...");
			moveTaskToBack(true);
		} else if(viewID == R.id.fileexp_id_window_hide) {
			moveTaskToBack(true);
		} else if(viewID == R.id.fileexp_id_window_close) {
			// The close broadcast carries appId and is sent unless appId is the empty string; the
			// activity finishes in both cases.
			if(!"".equals(appId)) {
				Intent intent = new Intent();
		      intent.setAction("com.localapp.close");
		      intent.putExtra("id",appId);
		      getContext().sendBroadcast(intent);
			}//if
			finish();
		} else if (viewID == R.id.fileexp_title_id_back) // 标题栏“返回”按钮的点击事件
		{
			// Any selection is cleared before navigating, so no selection is carried over to the
			// new level.
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}

			// The branch order matters. A category view returns to the PC view; a directory
			// fragment at top level goes up unless it is at the download, recycle or share-disk
			// root; a LAN view goes up or falls back to the net view; the array lists go back to
			// their category names; otherwise an open directory goes up or, at a disk root, back
			// to the PC view.
			if (isListMode && !isTopLevel && isCategoryView) // 分类列表模式且不是最高层且是分类的文件模式
			{
				showPcView();
			}
			// 不处于列表模式时点击"返回"都直接返回到对应的父目录
			else if (isTopLevel && !isListMode && !isMyPc && !isMyNet) {
				DebugLog.log("HJ","111111111111");
				if(fileViewActivity == null) {
					return;
				}
				FileViewInteractionHub hub = fileViewActivity.getController();
				if(hub == null) {
					return;
				}
				String CURPATH = hub.getCurrentPath();
				DebugLog.log("HJ","1111111 CURPATH = "+CURPATH);
				// These three roots stop the climb, so back from the download folder root leaves
				// the fragment as it is.
				if (!CURPATH.equals(downloadPath) && !CURPATH.equals(recyclePath) && !CURPATH.equals(shareDiskPath)) {
					hub.goUpLevel();
				}
			} else if (fileLanActivity != null && (isMyNet || isLanView)) // 处于我的局域网界面或者某个已连接的局域网设备界面
			{
				DebugLog.log("HJ","FileExplorerActivity-->back mFileLanActivity = " + fileLanActivity);
				// navigateUp returns false when the LAN fragment cannot go up further, and the net
				// view is then shown.
				if (!fileLanActivity.navigateUp()) {
					showNetView();
				}
			} else if ("QQFile".equals(fileListType)) {
				emptyText.setVisibility(View.GONE);
				qqWeChatGrid.setAdapter(categoryNameAdapter);
				qqWeChatGrid.requestFocus();
				titleDirText.setText(context.getString(R.string.fileexp_category_qq_folder));
				isTopLevel = true;
				selectNavItem(qqLayout);
			} else if ("WeChatFile".equals(fileListType)) {
				emptyText.setVisibility(View.GONE);
				qqWeChatGrid.setAdapter(categoryNameAdapter);
				qqWeChatGrid.requestFocus();
				titleDirText.setText(context.getString(R.string.fileexp_category_wechat_folder));
				isTopLevel = true;
				selectNavItem(weChatLayout);
			} else if(fileViewActivity != null) {
				FileViewInteractionHub hub = fileViewActivity.getController();
				if(hub == null) {
					return;
				}
				String CURPATH = hub.getCurrentPath();
				if(!isListMode) {
				if (CURPATH.equals(downloadPath)) {
					showPcView();
					return;
				} else {
					// Any mounted disk root counts as the top of a directory, and back returns to
					// the PC view instead of going above that disk.
					for (int i = 0; i < mountedDiskPaths.size(); i++) {
						if (CURPATH.equals(mountedDiskPaths.get(i))) {
							DebugLog.log("HJ","FileExplorerActivity-->diskPath = "+mountedDiskPaths.get(i));
							showPcView();
							return;
						}
					}
					hub.goUpLevel();
				}//else
				}//
			}
			
			// The early returns above skip this update, and the back button keeps its previous
			// state in those cases.
			updateTitleBack();
		} else if (viewID == R.id.fileexp_nav_id_mydownload) // 我的下载项被选中
		{
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}

			isTopLevel = true;
			// isFileViewOpen is set before openFileView, so operations from now on use the
			// fragment's controller. navigateTo("") afterwards resets the array list state and
			// shows the right container.
			isFileViewOpen = true;

			selectedNavId = R.id.fileexp_nav_id_mydownload;
			selectNavItem(myDownloadLayout);
			openFileView(downloadPath);
			//清空qq/微信的内容
			navigateTo("");
			
			com.a.a.b_2.a(context, "fileexp_nav_download");			
		} else if (viewID == R.id.fileexp_nav_id_QQ)
		{
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}
			
			qqWeChatGrid.requestFocus();
			navigateTo("QQFile");
			com.a.a.b_2.a(context, "fileexp_nav_QQ");	
			// navigateTo runs first, so the wait text set here replaces its empty text, and a scan
			// starts only when hasFiles reports no QQFile files yet.
			if(!categoryLoader.hasFiles("QQFile")) {
				emptyText.setText("请稍候【可能需要几分钟】");			
				loadCategory("QQFile");
			}
			
		} else if (viewID == R.id.fileexp_nav_id_myrecycle) {

			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}

			isTopLevel = true;
			isFileViewOpen = true;

			selectedNavId = R.id.fileexp_nav_id_myrecycle;
			selectNavItem(myRecycleLayout);

			openFileView(recyclePath);
			//清空qq/微信的内容
			navigateTo("");
			com.a.a.b_2.a(context, "fileexp_nav_recycle");
		}else if (viewID == R.id.fileexp_nav_id_sharedisk) {

			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}

			isTopLevel = true;
			isFileViewOpen = true;

			selectedNavId = R.id.fileexp_nav_id_sharedisk;
			selectNavItem(shareDiskLayout);

			openFileView(shareDiskPath);
			//清空qq/微信的内容
			navigateTo("");
			com.a.a.b_2.a(context, "fileexp_nav_sharedisk");
		} else if (viewID == R.id.fileexp_nav_id_mypc) {
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}
			showPcView();
			navigateTo("");
			com.a.a.b_2.a(context, "fileexp_nav_mypc");
		} else if (viewID == R.id.fileexp_nav_id_mynet) {
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}

			showNetView();
			navigateTo("");
			com.a.a.b_2.a(context, "fileexp_nav_mynet");
		} else if (viewID == R.id.fileexp_mypc_id_harddisk) {
			// Flips the flag and then sets the icon and grid visibility from its new value, so all
			// three always agree.
			isHardDiskExpanded = isHardDiskExpanded ? false : true;
			hardDiskOpenIcon
					.setImageResource(isHardDiskExpanded ? R.drawable.fileexp_mypc_open
							: R.drawable.fileexp_mypc_close);
			diskGrid.setVisibility(isHardDiskExpanded ? View.VISIBLE : View.GONE);
		} else if (viewID == R.id.fileexp_mypc_id_mylib) {
			isLibExpanded = isLibExpanded ? false : true;
			libOpenIcon.setImageResource(isLibExpanded ? R.drawable.fileexp_mypc_open
					: R.drawable.fileexp_mypc_close);
			libGrid.setVisibility(isLibExpanded ? View.VISIBLE : View.GONE);
		} else if (viewID == R.id.fileexp_nav_id_mylib) {
			// Hides or shows the six library entries, then highlights and focuses the library
			// header itself.
			if (isLibNavExpanded) {
				isLibNavExpanded = false;
				myDocLayout.setVisibility(View.GONE);
				myMusicLayout.setVisibility(View.GONE);
				myPicLayout.setVisibility(View.GONE);
				myVideoLayout.setVisibility(View.GONE);
				myApkLayout.setVisibility(View.GONE);
				myZipLayout.setVisibility(View.GONE);
			} else {
				isLibNavExpanded = true;
				myDocLayout.setVisibility(View.VISIBLE);
				myMusicLayout.setVisibility(View.VISIBLE);
				myPicLayout.setVisibility(View.VISIBLE);
				myVideoLayout.setVisibility(View.VISIBLE);
				myApkLayout.setVisibility(View.VISIBLE);
				myZipLayout.setVisibility(View.VISIBLE);
			}
			selectedNavId = R.id.fileexp_nav_id_mylib;
			selectNavItem(myLibLayout);
			myLibLayout.requestFocus();
		} else if (viewID == R.id.fileexp_nav_id_filemanage) {

			// Collapsing the file management group hides the big-file and download entries only.
			if (isFileManageExpanded) {
				isFileManageExpanded = false;
				bigFileLayout.setVisibility(View.GONE);
				myDownloadLayout.setVisibility(View.GONE);
			} else {
				isFileManageExpanded = true;
				bigFileLayout.setVisibility(View.VISIBLE);
				myDownloadLayout.setVisibility(View.VISIBLE);
			}
			selectedNavId = R.id.fileexp_nav_id_filemanage;
			selectNavItem(fileManageLayout);
			fileManageLayout.requestFocus();
		} else if (viewID == R.id.fileexp_nav_id_WeChat) {
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
				
			}//if
			navigateTo("WeChatFile");
			com.a.a.b_2.a(context, "fileexp_nav_WeChat");	
			DebugLog.log("Lin","微信加载状态 "+categoryLoader.weChatFileReading);		
			if(!categoryLoader.hasFiles("WeChatFile")) {
				emptyText.setText("请稍候【可能需要几分钟】");			
				loadCategory("WeChatFile");
			}//if
			qqWeChatGrid.requestFocus();
		} else if (viewID == R.id.fileexp_nav_id_bigfile) {
			if (FileUtils.isSelectionMode) {
				clearSelectionState();
			}//if
			navigateTo("BigFile");
			com.a.a.b_2.a(context, "fileexp_nav_Bigfile");
			if(!categoryLoader.hasFiles("BigFile")) {
				emptyText.setText("请稍候【可能需要几分钟】");			
				loadCategory("BigFile");
			}
			bigFileGrid.requestFocus();
		}else if(viewID ==R.id.fileexp_nav_id_clouddisk) {
			navigateTo("");
			// An installed network-disk package is launched. Otherwise there is no network, a
			// toast is shown and the method returns; a download in progress gives another toast. A
			// mobile connection gives a warning message in the install dialog instead of the plain
			// install message.
			if (FileUtils.isAppInstalled(context,"com.qq.qcloud")) // 若安装了网盘，则启动网盘
			{
				DebugLog.log("HJ","cloudDisk installed...");
					Intent intent = context.getPackageManager()
							.getLaunchIntentForPackage("com.qq.qcloud");
					startActivity(intent);
			} else {
				if(!NetworkUtil.isNetworkAvailable(context)) {
					ToastUtil.show(context
						.getString(R.string.fileexp_bad_net));
					return;
				}
				if (isCloudInstalling) {// 若正在下载，则提示
					showToast(context
							.getString(R.string.fileexp_clouddisk_installing));
				} else {

					if (NetworkUtil.getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
						showInstallDialog(context
								.getString(R.string.fileexp_clouddisk_mobile_net));
					} else {
						showInstallDialog(context
								.getString(R.string.fileexp_clouddisk_need_install));
					}
				}
			}
			com.a.a.b_2.a(context, "fileexp_nav_clouddisk");
		}else if (viewID == R.id.fileexp_bottom_id_delete_rltlyt) {
			// A LAN selection is deleted by the LAN fragment. A local delete first checks write
			// access on the title path, and a refusal returns before refreshAfterOp, so
			// multiselect stays active.
			if(FileUtils.isLanSelection)
			{
				fileLanActivity.deleteSelected();
			}else if (!isFileViewOpen) // 本地磁盘界面
			{
				if (!fileController.canWriteToPath(getCurPath())) {
					return;
				}
				fileController.onOperationDelete();
			} else // 某个具体的磁盘目录打开后的界面
			{

				if (!fileViewActivity.getController().canWriteToPath(getCurPath())) {
					return;
				}

				fileViewActivity.getController().onOperationDelete();
			}
			
			refreshAfterOp();
			com.a.a.b_2.a(context, "fileexp_bottom_delete");
		} else if (viewID == R.id.fileexp_bottom_id_copy_rltlyt)
		{
			// Copy and cut both call copySelected for LAN files and differ only in
			// FileUtils.isCut. Local copies set copySource to "Device" and copyToShare to false.
			if(FileUtils.isLanSelection)
			{
				FileUtils.isCut = false;
				fileLanActivity.copySelected();
				DebugLog.log("Lin","局域网多选复制");
			}else
			{
				if (!isFileViewOpen) // 本地磁盘界面
				{
					fileController.onOperationCopyCurrent();
				} else // 某个具体的磁盘目录打开后的界面
				{

					fileViewActivity.getController().onOperationCopyCurrent();

				}
				FileUtils.copySource = "Device";
				FileUtils.copyToShare = false; // 默认为复制到本地磁盘，而非复制到共享目录
			}
			// Set on every path that reaches it, so canPaste allows pasting in the next directory
			// that is opened.
			hasPendingCopy = true;
			
			refreshAfterOp();
			com.a.a.b_2.a(context, "fileexp_bottom_copy");
		} else if (viewID == R.id.fileexp_bottom_id_cut_rltlyt) {
			if(FileUtils.isLanSelection)
			{
				FileUtils.isCut = true;
				fileLanActivity.copySelected();
			}else
			{
				if (!isFileViewOpen) // 本地磁盘界面
				{
					// The same write-access check as delete: a refused cut returns before
					// hasPendingCopy is set.
					if (!fileController.canWriteToPath(getCurPath())) {
						return;
					}
					fileController.onOperationMove();
				} else // 某个具体的磁盘目录打开后的界面
				{

					if (!fileViewActivity.getController().canWriteToPath(getCurPath())) {
						return;
					}

					fileViewActivity.getController().onOperationMove();
				}

				FileUtils.copySource = "Device";
				FileUtils.copyToShare = false; // 默认为复制到本地磁盘，而非复制到共享目录
			}
			hasPendingCopy = true;

			
			refreshAfterOp();
			com.a.a.b_2.a(context, "fileexp_bottom_cut");
		} else if (viewID == R.id.fileexp_bottom_id_select_all_rltlyt) {
			if(FileUtils.isLanSelection) {
				
				fileLanActivity.selectAll();
				updateActionButtons();
			}else{
				// The array list types toggle select-all through the hub with their type; the
				// cursor grid and directory fragment use the select-all of whichever controller is
				// in charge.
				if("WeChatFile".equals(currentListType) || "QQFile".equals(currentListType) || "BigFile".equals(currentListType)) {
					fileController.toggleSelectAll(currentListType);
				} else {
					if(!isFileViewOpen)
			          fileController.onOperationSelectAll();
			        else{
			        	fileViewActivity.getController().onOperationSelectAll();
			        }
				}
			}
			com.a.a.b_2.a(context, "fileexp_bottom_select_all");
		} else if (viewID == R.id.fileexp_bottom_id_exit_rltlyt) {
			exitSelectionMode();
			com.a.a.b_2.a(context, "fileexp_bottom_exit");
		} else if (viewID == R.id.fileexp_bottom_id_clouddisk_rltlyt) {
			if (FileUtils.isAppInstalled(context,"com.qq.qcloud")) // 网盘已安装
			{

				if(!isFileViewOpen)
			          fileController.onOperationSend();
			        else{
			        	if(fileViewActivity != null)
			        	    fileViewActivity.getController().onOperationSend();
			        }

			} else {
				// When there is no network the method returns before the selection is cleared;
				// every other path below ends in clearSelectionState.
				if(!NetworkUtil.isNetworkAvailable(context)) {
					ToastUtil.show(context
						.getString(R.string.fileexp_bad_net));
					return;
				}
				if (isCloudInstalling) {// 若正在下载则提示
					showToast(context
							.getString(R.string.fileexp_clouddisk_installing));
				} else {
					// 移动网络下下载要提示
					if (NetworkUtil.getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
						showInstallDialog(context
								.getString(R.string.fileexp_clouddisk_mobile_net));
					} else {
						showInstallDialog(context
								.getString(R.string.fileexp_clouddisk_need_install));
					}
				}
			}
			clearSelectionState();
			com.a.a.b_2.a(context, "fileexp_bottom_save_to_clouddisk");
		}
	}

	private void refreshAfterOp() {

		// Only leaves multiselect on the controller that is in charge; the selected files are not
		// cleared here.
		if(!isFileViewOpen) {
			fileController.exitMultiselect();
		} else {
			if (fileViewActivity != null) {
				fileViewActivity.getController().exitMultiselect();
			}
		}
	}

	final void clearSelectionState() {
		// Uses the same controller choice as refreshAfterOp. With a directory open but no fragment
		// yet, nothing is cleared.
		if(!isFileViewOpen) {
			fileController.clearSelection();
			fileController.exitMultiselect();
		} else if(fileViewActivity != null) {
			fileViewActivity.getController().clearSelection();
			fileViewActivity.getController().exitMultiselect();
		}
	}

	
	@SuppressLint("NewApi")
	private void showNetView() {
		// The flags are set before setListVisible so that the LAN grid is shown and the PC scroll
		// view is hidden.
		isTopLevel = true;
		isMyPc = false;
		isMyNet = true;
		setListVisible(false);

		titleDirText.setText(context.getString(R.string.fileexp_category_net)); // 修改当前父目录提示语

		diskGrid.setFocusable(true);
		diskGrid.requestFocus();

		selectedNavId = R.id.fileexp_nav_id_mynet;

		selectNavItem(myNetLayout); // 此方法实现导航菜单项选中背景的效果
	}

	@SuppressLint("NewApi")
	final void showPcView() {
		// Clearing isLanView together with isMyNet keeps the back button from sending later clicks
		// to the LAN fragment.
		isTopLevel = true;
		isMyPc = true;
		isMyNet = false;
		isLanView = false;
		
		setListVisible(false);
		titleDirText.setText(context.getString(R.string.fileexp_category_pc)); // 修改当前父目录提示语
		selectedNavId = R.id.fileexp_nav_id_mypc;

		selectNavItem(myPcLayout); // 此方法实现导航菜单项选中背景的效果
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fileexp_tv_activity_fileexplorer);

		// initData sets context for everything below. initViews must come before initEvent, before
		// the adapters are attached to grids, and before refreshDiskList, which writes
		// diskNumText.
		initData();

		// 初始化
		initViews();
		

		startLanService(context);
		
		Intent intent = getIntent();
		String deviceType = intent.getStringExtra("deviceType");
		// The share-disk entry is made visible only when the deviceType extra equals "simulator";
		// otherwise it keeps its layout visibility.
		if(deviceType!=null && deviceType.equals("simulator"))
			shareDiskLayout.setVisibility(View.VISIBLE);
		
		appId = getIntent().getStringExtra("FileexpAppId");
		
		fragmentManager = ((Activity)context).getFragmentManager();

		categoryProvider = new FileCategoryHelper(context);
		// The hub must exist before the adapters below, which all receive it.
		fileController = new FileViewInteractionHub(categoryProvider);
		bindFileController(fileController);
		fileController.setViewMode(ExplorerMode.View);
		fileController.setRootPath("/");
		
		thumbLoader = new FileIconHelper(context);
		//列表中的条目
		fileGridAdapter = new FileListAdapter(context,bigFiles,thumbLoader,fileController);
		bigFileGrid.setAdapter(fileGridAdapter);
		bigFileGrid.setFocusable(true);
		
	        cursorAdapter = new CursorFileAdapter(context, null, fileController,thumbLoader);
	        qqFileAdapter = new FileArrayAdapter2(context,new ArrayList<FileInfo>(),thumbLoader,fileController);
	        fileGrid.setAdapter(cursorAdapter);
	        
			initEvent();
			registerMediaReceiver();

		// The same category-name adapter goes to both grids, and navigateTo, notifyAdapter and the
		// back button test for it by reference.
		categoryNameAdapter = new LibraryAdapter(this,context);
		libGrid.setAdapter(categoryNameAdapter);
		qqWeChatGrid.setAdapter(categoryNameAdapter);
		qqWeChatGrid.setFocusable(true);
		diskList = new ArrayList<DiskInfo>();
		// mountedDiskPaths is replaced at each creation; diskList must already exist because
		// refreshDiskList clears it.
		mountedDiskPaths = FileUtils.getMountedDiskPaths(context); // 获取已经加载的硬盘（包括系统盘）路径
		refreshDiskList(mountedDiskPaths); // 刷新硬盘列表中的数据源
		diskListAdapter = new DiskListAdapter(diskList, context);

		diskGrid.setAdapter(diskListAdapter);

		lanInfos = LanPrefs.loadDevices(context);
		DebugLog.log("HJ","FileExplorerActivity-->lanInfo.size = "+lanInfos.size());
		lanDeviceAdapter = new LanListAdapter(context, lanInfos);
		lanGrid.setAdapter(lanDeviceAdapter);
		
		// The guide is shown on each creation until the preference "guide_mydevice" reads "yes".
		if(!LanPrefs.getString("guide_mydevice", context).equals("yes"))
		{
			GuideDialog.getInstance(context).showGuide("guide_mydevice");
		}
	}



	/**
	 * 网络邻居搜索到的设备列表
	 */
	List<FileItem> lanInfos;
	// Wraps lanInfos as loaded from LanPrefs in onCreate.
	LanListAdapter lanDeviceAdapter;


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resets static flags shared across instances, so a later instance does not start in
		// selection or LAN selection mode.
		ScanState.isScanning = false;
		FileUtils.isSelectionMode = false;
		FileUtils.isLanSelection = false;
		if(context !=null){
			try{
				if(context.getApplicationContext()!=null){
					ToastUtil.release();
				}
			}
			catch(Exception ex){
			}
			
			// Unregistering a receiver that is not registered throws, and this exception is
			// ignored like the one from releasing the toast.
			try{
			context.unregisterReceiver(mountReceiver);
			}
			catch(Exception ex)
			{
				
			}
		}
		stopLanService(context);
		// Cancelled under the same monitor as scheduleRefresh, so a refresh being scheduled at the
		// same moment cannot leave a live timer behind.
		synchronized (this) {
			if (refreshTimer != null) {
				refreshTimer.cancel();
				refreshTimer = null;
			}
		}
		GuideDialog.getInstance(context).release();
		if (handler != null) {
			// Removes queued messages with what codes 1 to 7, then drops the handler;
			// reloadCategory checks it for null, so later scan results post nothing.
			handler.removeMessages(3);
			handler.removeMessages(2);
			handler.removeMessages(1);
			handler.removeMessages(4);
			handler.removeMessages(7);
			handler.removeMessages(5);
			handler.removeMessages(6);
			handler = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.a.a.b_2.a(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.a.a.b_2.b(context);
	}
}
