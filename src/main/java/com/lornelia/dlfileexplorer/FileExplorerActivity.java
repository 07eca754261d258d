/*
 * Builds a file-explorer window with a left navigation column and several content areas that take
 * turns on screen: a "my PC" panel of disks and media categories, a category file grid, a LAN user
 * grid, and a fragment container for browsing folders. Static flags such as homeVisible,
 * netVisible, categoryShown, inCategory, libraryMode and lanShown record which area is active.
 * setCategoryShown turns those flags into view visibility, and onClick and updateBackButton read
 * them to decide what Back does. A category listing runs from selectCategory through
 * interactionHubMain.refreshFileList, which reaches refreshFileList here, where a typeResolver
 * cursor is handed to fileAdapter. dispatchKeyEvent rewrites D-pad focus targets between the title
 * bar, the nav column and the grid edges before the framework moves focus.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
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

import com.analytics.sdk.AnalyticsConfig;
import com.analytics.sdk.AnalyticsSdk;
import com.lornelia.dlfileexplorer.adapter.CategoryAdapter;
import com.lornelia.dlfileexplorer.adapter.DiskAdapter;
import com.lornelia.dlfileexplorer.adapter.FileGridAdapter;
import com.lornelia.dlfileexplorer.adapter.LanAdapter;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.ChannelHelper;
import com.lornelia.dlfileexplorer.util.Constants;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.LanStore;
import com.lornelia.dlfileexplorer.lan.FileexpLanService;
import com.lornelia.dlfileexplorer.widget.AddLanDialog;
import com.lornelia.dlfileexplorer.widget.ScrollDisabledGridView;
import com.lornelia.dlfileexplorer.widget.ToastHelper;
import com.lornelia.tv.dlfileexplorer.ExplorerMode;
import com.lornelia.tv.dlfileexplorer.FileCategory;
import com.lornelia.windowtest.BaseWindowView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**  
 *  
 * 文件管理界面 逻辑核心类   
 * 处理包括点击事件、存储设备挂载广播接收、键盘事件等的监听处理
 */
@SuppressLint({ "UseSparseArrays", "NewApi" })
public class FileExplorerActivity extends BaseWindowView implements FileViewListener, View.OnClickListener{


	/**
	 * //各导航的ID与对应的文件类型的映射（枚举类型）    
	 */
	static HashMap<Integer, FileCategory> navCategories = new HashMap<Integer, FileCategory>();
	static{        
		// Static map filled once when the class loads, with five entries linking the library nav
		// items to categories; the download, QQ, recycle, PC and network items are not categories
		// and are handled in onClick instead.
		navCategories.put(R.id.fileexp_nav_id_mydoc,  FileCategory.Doc);           
		navCategories.put(R.id.fileexp_nav_id_myvideo, FileCategory.Video);        
		navCategories.put(R.id.fileexp_nav_id_mypic,   FileCategory.Picture);      
		navCategories.put(R.id.fileexp_nav_id_mymusic, FileCategory.Music);        
		navCategories.put(R.id.fileexp_nav_id_myapk,   FileCategory.Apk);                     
	}                 
	//宿主Activity的上下文                                               
	Context activity;        
	
	//以下全为导航栏主要元素 
	private RelativeLayout docNav;
	private RelativeLayout picNav;
	private RelativeLayout musicNav;
	private RelativeLayout videoNav;
	private RelativeLayout apkNav;
	private RelativeLayout downloadNav;
	private RelativeLayout qqNav;
	private RelativeLayout pcNav;
	private RelativeLayout netNav;
	private RelativeLayout recycleNav;
	// Whether this back area is focusable, as set by updateBackButton, decides where up-focus
	// goes: here when focusable, otherwise to the title bar's hide button (see
	// setNextUpTitleOrHide).
	private RelativeLayout backLayout;
	
	//以下全为主界面内容区域的主要元素
	private ImageView diskToggle;     
	private ImageView libToggle;
	private LinearLayout diskSection;
	private LinearLayout librarySection;
	//分类内容为空时显示的“空文件夹”布局控件
	private View emptyFolderView;
	/**    
	 * 默认我的硬盘栏展开
	 */
	private boolean diskExpanded = true;

	/**
	 *    默认我的媒体库展开
	 */
	private boolean libExpanded = true;
	
	// Holds the disk count, which loadDisks formats from the fileexp_mypc_harddisk_num string.
	private TextView diskCountView;
	//主要内容上方的路径标题
	private TextView titleView;
	//标题栏返回按钮的图标
	private ImageView backIcon;
	
	/**
	 * 分类文件列表
	 */
	private GridView fileGrid;
	/**
	 * 导航栏各项
	 */
	List<RelativeLayout> navItems;       
                                          
	// Wraps the same diskList object that loadDisks clears and refills, so the grid follows that
	// list's contents.
	DiskAdapter diskAdapter;       

	@SuppressLint("HandlerLeak")                  
	Handler mainHandler = new ExplorerMessageHandler(this);      

	// Static, so it is shared by every instance of this window. It is true while a panel or folder
	// is open from the nav column and false in category mode; updateBackButton makes the back area
	// usable only when it is false, unless the title has the download or recycle prefix.
	public static boolean libraryMode = true;

	public static boolean hiddenFlag = false;       

	/**                      
	 *   分类文件列表是否显示     
	 */
	public static boolean categoryShown = false;

	/**                      
	 *    是否已进入分类模式
	 */
	public static boolean inCategory = false;

	// Read by isPcTabActive and cleared by resetSelection.
	public static boolean pcViewReady = false;
	
	//我的电脑界面是否可见
	public static boolean homeVisible = true;                      

	/**                      
	 *   我的网络界面是否可见
	 */
	public static boolean netVisible = false;  

	/**                      
	 *   局域网用户文件界面是否可见
	 */
	public static boolean lanShown = false;                       

	// Hub behind the category grid; setFileViewInteractionHubAttr registers this window as its
	// FileViewListener, and refreshFileList below is the listener method that fills the grid.
	FileViewInteractionHub interactionHubMain;          
	private FileIconLoader iconLoader;                               
	FileGridAdapter fileAdapter;                         
	LanAdapter lanAdapter;       

	private FileTypeResolver typeResolver;     

	// Grid of media-library categories, fed by categoryAdapter; clicks go to
	// CategoryItemClickListener.
	private ScrollDisabledGridView libGrid;
	private ScrollDisabledGridView diskGrid;

	private FrameLayout fragmentContainer;
	private ScrollView pcScroll;
	private GridView lanGrid;           

	/**     
	 *   左移时焦点回到的导航项，默认是我的图片
	 */
	private int currentNavId;
	// Built with this window and the context, and attached to libGrid in the constructor.
	private CategoryAdapter categoryAdapter;

	// Static list of disk entries, rebuilt by loadDisks from diskRoots.
	public static List<DiskInfo> diskList = null;       
	public static String sdcardPath = null;  
	public static String downloadPath = null;      
	public static String qqPath = null;   
	public static String recyclePath = null;   

	// Static list of storage root paths; updateDiskRoots adds and removes entries as devices mount
	// and unmount.
	public static ArrayList<String> diskRoots = null;        
	private MediaBroadcastReceiver mMediaBroadcastReceiver;             
	private final String lanTag = "fileLanActivity";
	private final String fileViewTag = "fileViewActivity";
	// updateDiskRoots compares its action argument with these two strings; any other value leaves
	// diskRoots unchanged.
	private final String actionMount = "actionMount";
	private final String actionUnmount = "actionUnmount";
	//当前显示的Fragment标识
	String currentFragmentTag = "";        
	FragmentManager fm;
	View screenView;



	/**                   
	 * 键盘事件的分发 及 焦点的变换   
	 */

	@SuppressLint("NewApi")     
	@Override    
	public boolean dispatchKeyEvent(KeyEvent event) {     

		// Each D-pad branch first rewrites next-focus IDs for the focused view and may then return
		// true to swallow the key. Keys that fall through reach super at the end, which moves
		// focus using the IDs just set, so the rewrites must come before that call.
		int keyCode = event.getKeyCode();
		//鼠标产生的返回键直接消费
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE)
			return true;

		switch(keyCode)    
		{     
			// Up from the top nav item, or from a grid's top row, is pointed at the back area when
			// it can take focus, and otherwise at the hide button.
			case KeyEvent.KEYCODE_DPAD_UP:
				//用于设置上键时候焦点
				if( docNav.isFocused() )
					setNextUpTitleOrHide(docNav);                 

				else if( diskGrid.isFocused()  )
					setNextUpTitleOrHide(diskGrid); 
				else if( emptyFolderView.isFocused()  )
					setNextUpTitleOrHide(emptyFolderView); 

				else if( lanGrid.isFocused() )
					setNextUpTitleOrHide(lanGrid);

				//判断硬盘面板是否获得焦点
				if( diskGrid.isFocused() )
				{
					if(FileUtils.isTopRow(
							diskGrid.getSelectedItemPosition(), diskGrid.getNumColumns()) )            
						setNextUpTitleOrHide(diskGrid);
				}                              
				//判断文件面板是否获得焦点                    
				else if( fileGrid.isFocused() )                 
				{                       
					if(FileUtils.isTopRow(                               
							fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns()) )          
						setNextUpTitleOrHide(fileGrid);                             
				}         
				else if( lanGrid.isFocused() ) 
				{                    
					if(FileUtils.isTopRow(                 
							fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns()))
					{                  
						setNextUpTitleOrHide(lanGrid);                   
					}                      
				}             
				//标题栏按钮获得焦点时不再上移
				if( isTitleFocused() )                   
					return true;                    
				break;  
			// Before the grid checks, the title buttons' down target is set to the back area if it
			// is focusable, or else to the first nav item, so down from the title bar lands on a
			// view that can take focus.
			case KeyEvent.KEYCODE_DPAD_DOWN:                    
				
				if( backLayout.isFocusable())         
				{                    
					setWindowTitleDownMove(R.id.fileexp_title_id_back);                    
				}           
				else              
					setWindowTitleDownMove(R.id.fileexp_nav_id_mydoc);                        
				// Down from a grid's bottom row is swallowed, so focus stays in the grid instead
				// of jumping to an unrelated view below it.
				if(libGrid.isFocused())           
				{         
					if( FileUtils.isBottomRow(                     
							libGrid.getSelectedItemPosition(), libGrid.getNumColumns(),                               
							libGrid.getCount()) )                        
						return true;               
				}                
				else if(fileGrid.isFocused())              
				{          
					if(FileUtils.isBottomRow(            
							fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns(), 
							fileGrid.getCount() ) )               
						return true;             
				}            
				else if( lanGrid.isFocused() )             
				{         
					if( FileUtils.isBottomRow(               
							lanGrid.getSelectedItemPosition(), lanGrid.getNumColumns(),                         
							lanGrid.getCount()) )               
						return true;                      
				}                                                                        
				//回收站是导航区最后一项，不再下移                                                        
				if( recycleNav.isFocused() )                
					return true;                      
				break;                       
			//左右方向键的处理                    
			case KeyEvent.KEYCODE_DPAD_LEFT:        
				// The hide button's left neighbour follows the same rule as the up target: the
				// back area while it has focus, and otherwise the first nav item.
				if( backLayout.isFocused() )                
					imgHide.setNextFocusLeftId(R.id.fileexp_title_id_back);                 
				else                     
					imgHide.setNextFocusLeftId(R.id.fileexp_nav_id_mydoc);                                                                                                                                             
				// From a grid's first column, left is sent to currentNavId, which is the nav item
				// that opened the current content, so focus returns to where the user came from.
				if( diskGrid.isFocused() )
				{
					DebugLog.log("BY", "FileExplorerActivity-->sdgrvDiskList--focused");                 
					if(FileUtils.isLeftColumn(
							diskGrid.getSelectedItemPosition(), diskGrid.getNumColumns()) )                              
						diskGrid.setNextFocusLeftId(currentNavId);                
				}                             
				//左移到我的媒体库                                    
				else if( libGrid.isFocused() )                                                                                            
				{              
					if( FileUtils.isLeftColumn(                                     
							libGrid.getSelectedItemPosition(), libGrid.getNumColumns()) )
						libGrid.setNextFocusLeftId(currentNavId);                       
				}                            
				else if( fileGrid.isFocused() )                                                                                                      
				{          
					DebugLog.log("BY", "FileExplorerActivity-->categoryFileListView--focused");            
					if(FileUtils.isLeftColumn(                          
							fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns() ) )                                
						fileGrid.setNextFocusLeftId(currentNavId);                         
				}                                                                                            
				else if( lanGrid.isFocused() )                                     
				{                       
					DebugLog.log("BY", "FileExplorerActivity-->lanFileListMain--focused");                   
					if(FileUtils.isLeftColumn(                 
							lanGrid.getSelectedItemPosition(), lanGrid.getNumColumns() ) )                            
						lanGrid.setNextFocusLeftId(currentNavId);                 
				}                   

				//判断导航区是否获取焦点           
				if( isNavAreaFocused())                  
					return true;         
				break;             
			case KeyEvent.KEYCODE_DPAD_RIGHT:                    
				// The back area and the close button are right-most in their rows, so right from
				// them is swallowed.
				if( backLayout.isFocused() || imgClose.isFocused() )                     
				{                       
					return true;                          
				}                
				// From a nav item, right is pointed at whichever content area getContentShowId
				// reports as visible. A result of -2 means the empty-folder view is showing, and
				// the key is swallowed. A result of -1 means no area matched, and the item's
				// existing target is kept.
				RelativeLayout focusNav = getNavFocusedView();               
				if(focusNav != null)                   
				{          
					//获取显示区域对应的ID                       
					int rId = getContentShowId();                
					DebugLog.log("BY", "FileExplorerActivity-->rId = " + rId);
					//空文件夹正在显示                    
					if(rId == -2)                   
					{                         
						return true;
					}                   
					else if(rId != -1)                  
					{                                                 
						focusNav.setNextFocusRightId(rId);                  
					}             
				}                      
				// Right from a grid's last column is swallowed, so focus does not wrap or leave
				// the grid.
				if( libGrid.isFocused() )               
				{                    
					if( FileUtils.isRightColumn(           
							libGrid.getSelectedItemPosition(), libGrid.getNumColumns(), 
							libGrid.getCount()) )               
						return true;              
				}                    
				else if( diskGrid.isFocused() )                           
				{                 
					if( FileUtils.isRightColumn(             
							diskGrid.getSelectedItemPosition(), diskGrid.getNumColumns(), 
							diskGrid.getCount()) )                   
						return true;                
				}             
				else if( fileGrid.isFocused() )                  
				{                 
					if( FileUtils.isRightColumn(           
							fileGrid.getSelectedItemPosition(), fileGrid.getNumColumns(), 
							fileGrid.getCount()) )                                                                                                  
						return true;                
				}                    
				//网络界面                     
				else if( lanGrid.isFocused() )      
				{                        
					if( FileUtils.isRightColumn(         
							lanGrid.getSelectedItemPosition(), lanGrid.getNumColumns(), 
							lanGrid.getCount()) )               
						return true;               
				}                               
				break;             
			default:             
				break;       
		}                       
		// Keys not swallowed above go to the framework, which also applies the focus targets set
		// in this method.
		return super.dispatchKeyEvent(event);              
	}    

	// In category mode the path is prefixed with the PC category label and a separator; for
	// example, label "X" with path "Music" gives "X/Music" on Android. Outside category mode the
	// path is returned unchanged.
	public String toDisplayPath(String path) {          
		return inCategory ? new StringBuilder(String.valueOf(activity.getString(R.string.fileexp_category_pc))).append(File.separator).append(path).toString() : path;      
	}                                	                        
	@SuppressLint("NewApi")   
	public FileExplorerActivity(Context context) {                   

		// The steps below run in a fixed order: the layout and initViews must come before any code
		// that touches view fields, the hub before the adapter that takes it, and diskList before
		// loadDisks and DiskAdapter.
		super(context);     
		// The context is cast to Activity, so passing any other kind of Context throws
		// ClassCastException here.
		activity = (Activity) context;   
		
		ToastHelper.initToast(activity.getApplicationContext());                      
		// Stores the display width and height in Constants before the layout is inflated.
		getScreenSize();                       
		setContentView(R.layout.fileexp_activity_fileexplorer);        
		
		// Finds every view field and wires listeners and focus links; nearly every later line
		// depends on these fields.
		initViews();            
		startLanService(activity);                    
		AnalyticsConfig config = new AnalyticsConfig(
				activity, "YOUR_ANALYTICS_APP_KEY",                                          
				ChannelHelper.getChannel(activity));                    
		Constants.defaultMode = FileUtils.getDefaultMode(activity);                    
		AnalyticsSdk.init(config);             

		// Static paths derived from external storage: recyclePath is the storage root plus
		// "/Recycle", and qqPath is the storage root plus a fixed folder name.
		sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();  
		downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();                
		qqPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "Tencent"; 
		recyclePath = sdcardPath+"/Recycle"; 
		
		//回收站物理路径，不存在则创建，存在则将其中各项标记为已挂载   
		 File file = new File(sdcardPath+"/Recycle");
		 if(!file.exists())
		 {                       
			  DebugLog.log("BY", "FileEexplorerActivity-->recycle not exists..");                                            
				file.mkdirs();            
		 }           
		 else         
		 {                     
			 File[] children = file.listFiles();               
			 for(int i = 0; i < children.length; i++)          
			 {                              
				 FileUtils.toFileItem(children[i].getAbsolutePath()).setMounted(true);       
			 }           
		 }                     
		//系统下载目录不存在时创建Download文件夹                     
		if(!new File(downloadPath).isDirectory())            
		{                      
			File downLoadFile = new File(sdcardPath+"/Download");            
			if(!downLoadFile.exists())             
			{                      
				downLoadFile.mkdirs();                
			}                
		}            
		// Fragment manager of the host Activity, used by openFolder to swap folder fragments into
		// the container.
		fm = ((Activity) activity).getFragmentManager();      
		// The hub is wired and given View mode and root "/" before FileGridAdapter receives it.
		interactionHubMain = new FileViewInteractionHub();       
		setFileViewInteractionHubAttr(interactionHubMain);                         
		interactionHubMain.setViewMode(ExplorerMode.View);                         
		interactionHubMain.setRootPath("/");                      
		iconLoader = new FileIconLoader(activity);                          //图标加载方式                                        
		// The adapter starts with a null cursor; refreshFileList later supplies rows through
		// changeCursor.
		fileAdapter = new FileGridAdapter(activity, null, interactionHubMain, iconLoader,this);        
		fileGrid.setAdapter(fileAdapter);                 
		//应用导航监听事件                  
		setupNavClicks();                     
		typeResolver = new FileTypeResolver(activity);                    
		// The receiver registered here is unregistered in onDestroy.
		registerMountReceiver();                                           
		//分类适配器，处理音频，视频等分类                                
		categoryAdapter = new CategoryAdapter(this, activity);                         

		libGrid.setAdapter(categoryAdapter);                                                                
		// Created before loadDisks, which clears and fills it; DiskAdapter then wraps this same
		// list.
		diskList = new ArrayList<DiskInfo>();                     

		diskRoots = FileUtils.loadDiskRoots(activity);                    
		loadDisks(diskRoots);                           
		//硬盘管理                          
		diskAdapter = new DiskAdapter(diskList, activity);                    
		diskGrid.setAdapter(diskAdapter);                            
		//局域网内的用户列表                                          
		lanUsers = LanStore.loadLanUsers(activity);            
		DebugLog.log("BY", "FileExplorerActivity-->lanInfo.size = " + lanUsers.size());                             
		lanAdapter = new LanAdapter(activity, lanUsers);                     

		lanGrid.setAdapter(lanAdapter);                
	}              

	List<LanUser> lanUsers;

	//定时刷新
	Timer refreshTimer;                  
	// Replaced by a new fragment on each openFolder call; Back reads its hub to walk up
	// directories.
	FileViewActivity fileViewFragment;  

	//局域网内连接后的用户界面Fragment                     
	FileLanActivity lanFragment;     
	//根据挂载或卸载更新磁盘根目录列表         
	ArrayList<String> updateDiskRoots(String devicePath, String action) 
	{          

		// Returns null when devicePath is null. A mount adds the path only when isDiskRoot reports
		// it absent, so a repeated mount adds no duplicate. An unmount removes matching entries.
		// The returned list is the shared diskRoots object, not a copy.
		if (devicePath == null)            
			return null;                     

		if (action.equals(actionMount))                 
		{                        
			if (!isDiskRoot(devicePath))            
				diskRoots.add(devicePath);           
		} 
		else if (action.equals(actionUnmount))          
		{                    
			for(int i=0;i<diskRoots.size();i++)        
				if (diskRoots.get(i).equals(devicePath))        
				{                 
					diskRoots.remove(devicePath);                
				}                    
		}                           
		return diskRoots;                                   
	}     

	@SuppressLint("NewApi")
	private void selectNav(RelativeLayout nav)        
	{                    
		// The item matched by reference gets the selected background and becomes selectedNav, and
		// every other item is reset to the normal background. updateBackButton then runs because
		// the title or the mode may have changed.
		for(int i = 0; i < navItems.size(); i++)          
		{            
			if(nav == navItems.get(i)) 
			{                     
				selectedNav = navItems.get(i);          
				nav.setBackgroundResource(R.drawable.selector_fileexp_menu_selected);                   
			}            
			else 
			{                  
				navItems.get(i).setBackgroundResource(R.drawable.selector_fileexp_menu);                 
			}         
		}                      
		updateBackButton();                  
	}                               

	void selectCategory(final FileCategory f)        
	{                
		// When reached through enterCategory, inCategory is already true, so the nav highlight,
		// currentNavId and analytics branch is skipped. That branch runs only when this method is
		// called while inCategory is false, and only for the five library categories.
		DebugLog.log("BY", "FileExplorerActivity--onCategorySelected-->f = " + f + " , curCategory = " + typeResolver.getCategory());     

		typeResolver.getCategory();       
		if(!inCategory)       
		{                   
			if( f == FileCategory.Doc )         
			{                       
				currentNavId = R.id.fileexp_nav_id_mydoc;                
				selectNav(docNav);            
				AnalyticsSdk.onEvent(activity, "fileexp_nav_doc");           
			}                       
			else if( f == FileCategory.Apk )      
			{         
				currentNavId = R.id.fileexp_nav_id_myapk;           
				selectNav(apkNav);     
				AnalyticsSdk.onEvent(activity, "fileexp_nav_apk");       
			}                  
			else if( f == FileCategory.Music )           
			{             
				currentNavId = R.id.fileexp_nav_id_mymusic;     
				selectNav(musicNav);             
				AnalyticsSdk.onEvent(activity, "fileexp_nav_music");            
			}               
			else if( f == FileCategory.Picture )          
			{          
				currentNavId = R.id.fileexp_nav_id_mypic;        
				selectNav(picNav);
				AnalyticsSdk.onEvent(activity, "fileexp_nav_picture");           
			}                      
			else if( f == FileCategory.Video )      
			{             
				currentNavId = R.id.fileexp_nav_id_myvideo;         
				selectNav(videoNav);              
				AnalyticsSdk.onEvent(activity, "fileexp_nav_video");          
			}               
		}
		// Order matters: the category is set first, so that getCategoryNameRes returns the new
		// name used as the hub's path, and the hub is then rewired and refreshed to query the new
		// category.
		typeResolver.setCategory(f);       

		interactionHubMain.setCurrentPath(activity.getString(typeResolver.getCategoryNameRes()));                    
		setFileViewInteractionHubAttr(interactionHubMain);                              
		interactionHubMain.refreshFileList();                    

		updateBackButton();      
	}                                                                 

	//加载系统硬盘            
	void loadDisks(ArrayList<String> lpRootPathName)              
	{                            
		// The list is cleared before the null check, so a null argument leaves an empty list and
		// the count text untouched.
		diskList.clear();                  

		if(lpRootPathName == null)            
			return;                           

		int diskNums = lpRootPathName.size();  

		diskCountView.setText(String.format(activity.getString(R.string.fileexp_mypc_harddisk_num), diskNums));                          

		// The first root is named the system disk. Later roots are numbered only when there are
		// more than two; with three roots the names are system, native (1) and native (2), and
		// with two roots they are system and native. A root whose getDiskInfo is null stops the
		// loop, keeping only the disks added before it.
		for (int i = 0; i < diskNums; i++)            
		{               
			String[] diskInfo = getDiskInfo(lpRootPathName.get(i));           
			if(diskInfo == null)               
				return;          
			DiskInfo disk = new DiskInfo();              
			if (i == 0)                    
			{                        
				disk.setName(activity.getString(R.string.fileexp_mypc_mydisk_system_disk)); 
				disk.setIconRes(R.drawable.fileexp_mypc_sys_disk);           
			}             
			else                    
			{              
				if (diskNums > 2)                
				{               
					disk.setName(activity.getString(R.string.fileexp_mypc_mydisk_native_disk) 
							+ " (" + i + ")");               
				}              
				else                  
				{                     
					disk.setName(activity.getString(R.string.fileexp_mypc_mydisk_native_disk));     
				}                  
				disk.setIconRes(R.drawable.fileexp_mypc_native_disk);              
			}              
			disk.setSizeText(diskInfo[0]);            
			disk.setUsedPercent(Integer.parseInt(diskInfo[1]));          
			disk.setPath(lpRootPathName .get(i));              
			diskList.add(disk);            
		}                  
	}                        
	/**                  
	 * 设置是否显示分类文件列表，并同步其余内容区域的可见性                 
	 * @param shown           
	 */                     
	void setCategoryShown(boolean shown) 
	{            
		// The fragment container is shown only when the category grid, the PC panel and the
		// network grid are all hidden. For example, openFolder clears homeVisible and netVisible
		// and then passes false here, which leaves only the container visible. The empty-folder
		// view is hidden when the PC or network panel is showing.
		categoryShown = shown;       
		fileGrid.setVisibility(shown ? View.VISIBLE : View.GONE); 
		pcScroll.setVisibility(homeVisible ? View.VISIBLE : View.GONE);           
		lanGrid.setVisibility(netVisible ? View.VISIBLE: View.GONE);  

		if(netVisible ||homeVisible ) 
			emptyFolderView.setVisibility( View.GONE);             
		fragmentContainer.setVisibility( (categoryShown || homeVisible|| netVisible) ? View.GONE : View.VISIBLE);                        
	}            

	void enterCategory(FileCategory filterType)  
	{         
		// Leaves recycle-bin, PC, network and LAN modes before showing the category grid;
		// inCategory is set before selectCategory so that it skips its nav highlight branch.
		FileViewActivity.inRecycleBin = false;      
		homeVisible = false;                   
		netVisible = false;         
		lanShown = false;        
		libraryMode = false;

		setCategoryShown(true);          
		inCategory = true;                          
		if (filterType != null)                    
			selectCategory(filterType);         
	}                         

	//设置分类为空时显示的样式
	@SuppressLint("NewApi")   
	void setEmptyVisible(boolean EmptyFlag)  
	{      
		// Does nothing if emptyFolderView has not been found yet.
		if(emptyFolderView != null)          
			emptyFolderView.setVisibility(EmptyFlag ? View.VISIBLE : View.GONE);         
	}                  

	//读取硬盘容量信息
	private String[] getDiskInfo(String spath) 
	{           
		// Returns null for a zero block count, which avoids dividing by zero. The used percentage
		// is integer arithmetic: with 1000 blocks and 250 available it gives (1000-250)*100/1000 =
		// 75. Element 0 is the free size, the total label and the total size joined; element 1 is
		// the percentage as a string, which loadDisks parses back to an int.
		StatFs sf = new StatFs(spath);                         

		long blockSize = sf.getBlockSize();         
		long blockCount = sf.getBlockCount();                   

		long availCount = sf.getAvailableBlocks();                    

		if (blockCount == 0)             
			return null;         

		long used = ((blockCount - availCount) * 100 / blockCount);
		int usedPercent = (int) used;                        

		String allsize = Formatter.formatFileSize(activity, blockSize
				* blockCount);           
		String availableSpare = Formatter.formatFileSize(activity,
				blockSize * availCount);             

		String[] diskInfo = new String[2];              
		diskInfo[0] = availableSpare + activity.getString(R.string.fileexp_mypc_mydisk_total) + allsize;
		diskInfo[1] = usedPercent + "";                          
		return diskInfo;                                                   
	}                      

	//判断磁盘管理列表中是否存在该磁盘标识 
	private boolean isDiskRoot(String devicePath)
	{             

		// Linear search using equals; a null or empty diskRoots gives false.
		if (diskRoots != null && diskRoots.size() > 0) 
		{             
			for (int i = 0; i < diskRoots.size(); i++) 
			{                   
				if (diskRoots.get(i).equals(devicePath)) 
				{                          
					return true;                   
				}                   
			}                           
		}                      
		return false;                
	}                        

	// Messages are queued in ToastHelper rather than shown directly.
	final void showToast(String message) {       
			ToastHelper.enqueueMessage (message);
	}                         

	@SuppressLint("NewApi")
	final void openFolder(String path) 
	{                   
		// Clears the PC, network and LAN flags before setCategoryShown(false), so the fragment
		// container becomes the only visible area. A new FileViewActivity receives the folder as
		// its "startPath" argument and replaces whatever was in the container.
		homeVisible = false;             
		netVisible = false;      
		lanShown = false;             
		setCategoryShown(false);                                 
		fileViewFragment = new FileViewActivity(screenView,this);                
		Bundle args = new Bundle();         
		args.putString("startPath", path);                 

		fileViewFragment.setArguments(args);         

		currentFragmentTag = fileViewTag;        
		fm.beginTransaction().replace(R.id.fileexp_id_fragment, fileViewFragment).commit();                      
		updateBackButton();              
	}                 

	// Uses the same condition as setCategoryShown for showing the fragment container.
	public static boolean isFileViewVisible() {          
		return !categoryShown && !homeVisible && !netVisible;  
	}                  
	public static boolean isPcTabActive() {                
		return !categoryShown && pcViewReady && !homeVisible && !netVisible;
	}      
	// The checks run in priority order: the empty-folder view comes first, so it wins over the
	// grid that may also be visible. It returns -2 for the empty folder, the ID of the first
	// visible area otherwise, or -1 when none is visible.
	private int getContentShowId()
	{                 
		if(emptyFolderView.getVisibility() == View.VISIBLE)  
		{             
			DebugLog.log("BY", "00000000000000000000");      
			return -2;                
		}                      
		else if(fileGrid.getVisibility() == View.VISIBLE)  
		{                     
			DebugLog.log("BY", "111111111111111111");          
			return R.id.fileexp_fileList;               
		}              
		else if(fragmentContainer.getVisibility() == View.VISIBLE)           
		{             
			DebugLog.log("BY", "22222222222222222222");           
			return R.id.fileexp_id_fragment;           
		}                
		else if(lanGrid.getVisibility() == View.VISIBLE)       
		{         
			DebugLog.log("BY", "333333333333333333333");              
			return R.id.fileexp_lan_fileList;                 
		}                 
		else if(pcScroll.getVisibility() == View.VISIBLE)          
		{                    
			DebugLog.log("BY", "4444444444444444444444");               
			return R.id.fileexp_id_mypc_screen;             
		}                 

		return -1;              
	}                        
	//返回当前获得焦点的导航项                   
	private RelativeLayout getNavFocusedView()               
	{                   
		// Returns the first focused item in a fixed order, or null when focus is outside the nav
		// column.
		if(docNav.isFocused())                
			return docNav;                  

		else if(picNav.isFocused())             
			return picNav;              
		else if(musicNav.isFocused())         
			return musicNav;               
		else if(videoNav.isFocused())            
			return videoNav;             
		else if(apkNav.isFocused())            
			return apkNav;                 
		else if(downloadNav.isFocused())           
			return downloadNav;           
		else if(qqNav.isFocused())          
			return qqNav;            
		else if(pcNav.isFocused())             
			return pcNav;             
		else if(netNav.isFocused())         
			return netNav;            
		else if(recycleNav.isFocused())           
			return recycleNav;              
		else                    
			return null;                              
	}        

	private void getScreenSize() 
	{         
		// Display width goes into Constants.pendingMode and height into Constants.currentMode.
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();                       
		Constants.pendingMode = dm.widthPixels; 
		Constants.currentMode = dm.heightPixels;                
	}                              

	//重置选择与操作状态   
	final void resetSelection() {             
		// Clears the category hub's selection and pending operation, and resets pcViewReady.
		interactionHubMain.clearSelection();               
		interactionHubMain.resetOperation();        
		pcViewReady = false;                 
	}      
	@SuppressLint("NewApi")
	private void initViews()
	{                      
		// screenView is found first because several later lookups search inside it.
		screenView = findViewById(R.id.fileexplorer_screen);          
		backLayout = (RelativeLayout) findViewById(R.id.fileexp_title_id_back);            
		backIcon = (ImageView) findViewById(R.id.filemanager_title_icon_id_back);          
		titleView = (TextView) findViewById(R.id.fileexp_title_id_dir);                      

		docNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mydoc);        
		musicNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mymusic);      
		picNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mypic);        
		videoNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myvideo);     
		apkNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myapk);                  

		downloadNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mydownload);  
		qqNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_QQ);          
		recycleNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_myrecycle);                     
		pcNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mypc);             
		netNav = (RelativeLayout) findViewById(R.id.fileexp_nav_id_mynet);          
		diskSection = (LinearLayout) findViewById(R.id.fileexp_mypc_id_harddisk);             
		librarySection = (LinearLayout) findViewById(R.id.fileexp_mypc_id_mylib);          
		diskGrid = (ScrollDisabledGridView) findViewById(R.id.fileexp_mypc_id_disklist);         
		libGrid = (ScrollDisabledGridView) findViewById(R.id.fileexp_mypc_id_liblist);             
		diskCountView = (TextView) findViewById(R.id.fileexp_mypc_id_harddisk_num);        
		diskToggle = (ImageView) findViewById(R.id.fileexp_mypc_id_harddisk_open);         
		libToggle = (ImageView) findViewById(R.id.fileexp_mypc_id_mylib_open);          
		fragmentContainer = (FrameLayout)findViewById(R.id.fileexp_id_fragment);         
		pcScroll = (ScrollView)findViewById(R.id.fileexp_id_mypc_screen);                         
		emptyFolderView = screenView.findViewById(R.id.fileexp_id_empty_folder);         
		fileGrid = (GridView)screenView.findViewById(R.id.fileexp_fileList);        
		lanGrid = (GridView)screenView.findViewById(R.id.fileexp_lan_fileList);         
		// Most nav items, the back area and both PC section headers share onClick; setupNavClicks
		// later replaces this listener on the library items.
		backLayout.setOnClickListener(this);            
		docNav.setOnClickListener(this);
		musicNav.setOnClickListener(this);
		videoNav.setOnClickListener(this);     
		apkNav.setOnClickListener(this);
		downloadNav.setOnClickListener(this);   
		qqNav.setOnClickListener(this);               
		recycleNav.setOnClickListener(this);
		pcNav.setOnClickListener(this);          
		netNav.setOnClickListener(this);                                               
		diskSection.setOnClickListener(this);        
		librarySection.setOnClickListener(this);                     
		// Explicit focus links so that up from the PC item goes to the download item and down from
		// the QQ item goes to the PC item.
		pcNav.setNextFocusUpId(R.id.fileexp_nav_id_mydownload);         
		qqNav.setNextFocusDownId(R.id.fileexp_nav_id_mypc);        
		// Up from the back area and from the disk grid goes to the view whose ID getHideId
		// returns.
		backLayout.setNextFocusUpId(getHideId());    
		backLayout.setNextFocusDownId(R.id.fileexp_nav_id_mydoc);                                               
		libGrid.setNextFocusUpId(R.id.fileexp_mypc_id_disklist); 
		diskGrid.setNextFocusDownId(R.id.fileexp_mypc_id_liblist);            
		diskGrid.setNextFocusUpId(getHideId());         
		diskGrid.setOnItemClickListener(new PathItemClickListener(this));            
		libGrid.setOnItemClickListener(new CategoryItemClickListener(this));                                                                 
		lanGrid.setOnItemClickListener(new LanItemClickListener(this));                            
		// The order in this list sets the order in which selectNav walks the items.
		navItems = new ArrayList<RelativeLayout>();      
		navItems.add(docNav);      
		navItems.add(picNav);      
		navItems.add(musicNav);     
		navItems.add(videoNav);   
		navItems.add(apkNav);          
		navItems.add(downloadNav);    
		navItems.add(qqNav);       
		navItems.add(pcNav);            
		navItems.add(netNav);                    
		navItems.add(recycleNav);                                                                    
		// Default left-focus target before any nav item is chosen.
		currentNavId = R.id.fileexp_nav_id_mypic;                                                              
	}                

	//我的文档设置各个导航栏的事件响应（公共方法）               
	private void setupNavClicks() 
	{                               
		// Runs after initViews, so for the doc, music, video and apk items it replaces the onClick
		// listener set there; the picture item gets its only listener here. navClickListener is a
		// field initialiser, so it already exists when the constructor calls this method.
		setupClick(R.id.fileexp_nav_id_mydoc);       
		setupClick(R.id.fileexp_nav_id_mymusic);        
		setupClick(R.id.fileexp_nav_id_myvideo);              
		setupClick(R.id.fileexp_nav_id_mypic);           
		setupClick(R.id.fileexp_nav_id_myapk);                                
	}                              

	private RelativeLayout selectedNav;  

	final void showAddLanDialog(){          

		// The dialog gets two listeners, with and without authentication, and both share one
		// LanAddListener.
		AddLanDialog addLanDialog = new AddLanDialog(activity);                     
		LanAddListener listener = new LanAddListener(this); 
		addLanDialog.showDialog(new NoAuthLanAddListener(this, listener, addLanDialog),
				new AuthLanAddListener(this, listener, addLanDialog));                                      
	}                            

	private void showMyNet()
	{               
		// Switches to the network grid: libraryMode is set and homeVisible cleared before
		// setCategoryShown(false), so the network grid shows and the fragment container stays
		// hidden.
		libraryMode = true;                       
		homeVisible = false; 
		netVisible = true;                         
		setCategoryShown(false);              
		titleView.setText(activity.getString(R.string.fileexp_category_net));                         
		diskGrid.setFocusable(true);                      
		diskGrid.requestFocus();                        
		currentNavId = R.id.fileexp_nav_id_mynet;                 
		selectNav(netNav);             
	}                 
	// 显示我的电脑界面                         
	final void showMyPc()          
	{            
		// Switches to the PC panel and clears network and LAN state; currentNavId becomes the PC
		// item so that left from its grids returns there.
		libraryMode = true;                             
		homeVisible = true;                   
		netVisible = false;                  
		lanShown =false;                      
		setCategoryShown(false);                       
		titleView.setText(activity.getString(R.string.fileexp_category_pc));                       
		currentNavId = R.id.fileexp_nav_id_mypc;      
		selectNav(pcNav);                             
	}                                                   
	void refreshCurrent() 
	{                   
		interactionHubMain.refreshFileList();      
	}           
	//需要刷新时刷新文件列表       
	final void updateUi() 
	{                    
		// Refreshes only when FileUtils reports a refresh is needed.
		if (FileUtils.isRefreshNeeded()) 
		{                       
			DebugLog.log("BY", "FileExplorerActivity-->updateUI--refresh...");          
			interactionHubMain.refreshFileList();             
		}                     
	}

	private boolean isNavAreaFocused()
	{              
		// True when focus is on any nav item, the back area or the hide button; dispatchKeyEvent
		// uses it to swallow left.
		if(docNav.isFocused()  ||
				apkNav.isFocused() ||
				downloadNav.isFocused() ||
				qqNav.isFocused() ||
				picNav.isFocused() ||    
				videoNav.isFocused() ||    
				musicNav.isFocused() ||     
				pcNav.isFocused() ||   
				netNav.isFocused() ||   
				recycleNav.isFocused() ||
				backLayout.isFocused()||
				imgHide.isFocused()
				)                    
			return true;            
		else                    
			return false;    
	}                     

	//判断标题栏区域是否获得焦点                
	private boolean isTitleFocused()               
	{             
		// True when any of the three title-bar buttons has focus.
		if(imgClose.isFocused() ||         
				imgHide.isFocused() ||     
				imgMaximize.isFocused())              
			return true;         
		else               
			return false;        
	}                        
	//设置文件操作InteractionHub            
	private void setFileViewInteractionHubAttr(FileViewInteractionHub hub){                                           
		// The hub gets this window as its listener and activity, and itself as its operation hub;
		// init runs last, after that wiring.
		hub.setFileViewListener(this);           
		hub.setActivity(this);    
		hub.setOperationHub(hub);                 
		hub.init();        
	}                             

	//设置标题栏按钮向下移动时的焦点
	private void setWindowTitleDownMove(int windowTitle)       
	{                   
		// All three title-bar buttons share one down target.
		imgMaximize.setNextFocusDownId(windowTitle);         
		imgHide.setNextFocusDownId(windowTitle);        
		imgClose.setNextFocusDownId(windowTitle);        
	}                  

	private void setupClick(int id) {         
		// Looks the view up inside screenView and attaches the shared navClickListener.
		screenView.findViewById(id).setOnClickListener(navClickListener);         
	}                  
	View.OnClickListener navClickListener = new FileTabClickListener(this);   

	@Override
	public View findView(int id) {
		// Lookups search screenView, the root found in initViews.
		return screenView.findViewById(id);
	}

	@Override
	public void runOnUi(Runnable runnable) {                
		((Activity) activity).runOnUiThread(runnable);
	}

	@Override            
	public void startActivity(Intent intent) {               
		activity.startActivity(intent);
	}                        
	@Override
	public FileIconLoader getFileIconHelper() {     
		return this.iconLoader;     
	}          
	@Override
	public boolean refreshFileList(String path, FileListState state) {         
		titleView.setText(toDisplayPath(path));           
		FileCategory curCategory = typeResolver.getCategory();       
		DebugLog.log("BY", "FileExplorerActivity--onRefreshFileList-->curCategory = " + curCategory);            
		Cursor result = this.typeResolver.queryCursor(curCategory, state.getState());          
		setEmptyVisible((result == null || result.getCount() == 0));          
		DebugLog.log("BY", "FileExplorerActivity--onRefreshFileList--changeCursor..." + state.getState());    
		fileAdapter.changeCursor(result);                  
		return true;            
	}               
	@Override
	public void addFile(FileItem f) {            
		DebugLog.log("BY", "FileExplorerActivity-->addSingleFile--fresh...");            
		// The file argument is not used; the whole category list is refreshed.
		refreshCurrent();       
	}                       
	//选中当前项后总是返回true
	@Override
	public boolean canSelect(int position) {             
		// Selects the current item if nothing is selected, and reports that selection is allowed
		// for every position.
		this.interactionHubMain.selectCurrentIfNone();               
		return true;        
	}                         
	@Override
	public FileItem getFile(int position) {     

		return this.fileAdapter.getFile(position);             
	}                    
	@Override
	public void notifyAdapter() {        
		// Wraps the adapter update in a Runnable posted to the UI thread, so it may be called from
		// other threads.
		runOnUi(new DataChangedRunnable(this));             
	}              

	// Called by the launcher each time it shows this window.
	public void refresh() {
		notifyAdapter();
	}

	@Override
	public void returnPickedFile(FileItem f) {                           
	}                                                               

	//设置定时器任务，一秒后执行刷新                  
	public synchronized void scheduleRefresh() {             
		// Cancelling a pending timer before scheduling a new one means that several calls within a
		// second produce one refresh, one second after the last call. It is synchronized with the
		// timer cancel in onDestroy.
		if (this.refreshTimer != null)      
			this.refreshTimer.cancel();             
		this.refreshTimer = new Timer();         
		this.refreshTimer.schedule(new RefreshTimerTask(this), 1000L);      
	}                                          
	//返回当前显示的文件路径的方法   
	public String getDisplayPath() {          
		// Returns an empty string before initViews has found the title view.
		if (titleView == null)             
			return "";         
		return this.titleView.getText().toString();           
	}                       
	public Collection<FileItem> getAllFiles() {       
		return this.fileAdapter.getAllFiles();                
	}    

	public int getItemCount() 
	{    
		return this.fileAdapter.getCount();          
	}                     

	public Collection<LanUser> getAllLanFiles() {      
		return null;                            
	}                        

	// Returns the categoryShown flag.
	public boolean getBCategoryClick()
	{                  
		return categoryShown;          
	}              

	View.OnClickListener getNavClickListener() {
		return navClickListener;
	}

	@SuppressLint("NewApi")
	@Override        
	public void onClick(View v) {        
		// Back is handled in the first matching case: category mode goes to the PC panel; a
		// library-mode folder goes up one level except at the download or recycle root; the LAN
		// view goes up or falls back to the network panel; and any other folder view goes up or,
		// at the download root or a disk root, returns to the PC panel.
		int id = v.getId();
		if (id == R.id.fileexp_title_id_back) {                 

				if(categoryShown && !libraryMode && inCategory)          
				{                                        
					showMyPc();                     
				}    
				else if(libraryMode && !categoryShown && !homeVisible && !netVisible )                        
				{                      
					if(fileViewFragment == null){                        
						return;               
					}                           
					FileViewInteractionHub ActS = fileViewFragment.getFileModel();           
					if(ActS == null){                  
						return;          
					}                                                               
					String strCurPath = ActS.getCurrentPath();          
					//下载目录和回收站目录不再返回上一级
					if(!strCurPath.equals(downloadPath) && !strCurPath.equals(recyclePath))       
					{                
						ActS.goUpLevel(); 
					}                       
				}             
				//判断局域网文件类型           
				else if(lanFragment != null && (netVisible || lanShown))                    
				{                              
					DebugLog.log("BY", "FileExplorerActivity-->back mFileLanActivity = " + lanFragment);          
					// goUpLevel returning false is treated as being at the LAN top level, so the
					// network panel is shown instead.
					if (!lanFragment.goUpLevel())            
						showMyNet();                
				}                       
				else if (fileViewFragment != null) 
				{                            
					FileViewInteractionHub ActS= fileViewFragment.getFileModel();                        
					if (ActS == null)           
						return;                          
					String strCurPath = ActS.getCurrentPath();               
					if(!categoryShown)                 
					{                                 
						if(strCurPath.equals(downloadPath))     
						{                        
							showMyPc();                    
							return;
						}                    
						//对于不同系统盘符文件存在性对比判断   
						else                 
						{          
							// A folder that equals one of the disk roots has no parent to return
							// to inside this view, so Back leads to the PC panel.
							for(int i=0; i<diskRoots.size(); i++)           
							{                                
								if(strCurPath.equals(diskRoots.get(i)))                
								{                                 
									DebugLog.log("BY", "FileExplorerActivity-->diskPath = " + diskRoots.get(i));   
									showMyPc();                                  
									return;                               
								}                           
							}                
							ActS.goUpLevel();                      
						}                      
					}                     
				}                                                      

				// Runs after each back case that does not return early, because the title and the
				// mode may have changed.
				updateBackButton();                      

		}
		else if (id == R.id.fileexp_nav_id_mydownload) {               
			// The download, QQ and recycle items each set libraryMode before selectNav and
			// openFolder, so updateBackButton reads the new mode.
			libraryMode = true;             
			currentNavId = R.id.fileexp_nav_id_mydownload;         
			selectNav(downloadNav);             
			openFolder(downloadPath);             
			AnalyticsSdk.onEvent(activity, "fileexp_nav_download");              
		}
		else if (id == R.id.fileexp_nav_id_QQ) {     
			libraryMode = true;      
			currentNavId = R.id.fileexp_nav_id_mydownload;         
			selectNav(qqNav);     
			openFolder(qqPath);           
			AnalyticsSdk.onEvent(activity, "fileexp_nav_QQ");             
		}
		else if (id == R.id.fileexp_nav_id_myrecycle) {      
			libraryMode = true; 
			currentNavId = R.id.fileexp_nav_id_myrecycle;          
			selectNav(recycleNav);      
			openFolder(recyclePath);    
			AnalyticsSdk.onEvent(activity, "fileexp_nav_recycle");     
		}
		else if (id == R.id.fileexp_nav_id_mypc) {         
			showMyPc();     
			AnalyticsSdk.onEvent(activity, "fileexp_nav_mypc");       
		}
		else if (id == R.id.fileexp_nav_id_mynet) {    
			showMyNet();     
			AnalyticsSdk.onEvent(activity, "fileexp_nav_mynet");      
		}
		else if (id == R.id.fileexp_mypc_id_harddisk) {               
			// Each header tap toggles its section's flag, switches the arrow icon and hides or
			// shows the matching grid.
			diskExpanded = !diskExpanded;         
			diskToggle.setImageResource(diskExpanded ? R.drawable.fileexp_mypc_open : R.drawable.fileexp_mypc_close);
			diskGrid.setVisibility(diskExpanded ? View.VISIBLE : View.GONE);            
		}
		else if (id == R.id.fileexp_mypc_id_mylib) {             
			libExpanded = !libExpanded;
			libToggle.setImageResource(libExpanded ? R.drawable.fileexp_mypc_open : R.drawable.fileexp_mypc_close);
			libGrid.setVisibility(libExpanded ? View.VISIBLE : View.GONE);       
		}         
	}                    

	//注册存储设备挂载广播接收器   
	public void registerMountReceiver()
	{        
		// Media broadcasts carry a file: data URI, and an IntentFilter with no data scheme does
		// not match intents that carry data, so the "file" scheme is required for this receiver to
		// be called.
		mMediaBroadcastReceiver = new MediaBroadcastReceiver(this); 
		IntentFilter mf = new IntentFilter();             
		mf.addAction(Intent.ACTION_MEDIA_NOFS); 
		mf.addAction(Intent.ACTION_MEDIA_MOUNTED); 
		mf.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);                          
		mf.addAction(Intent.ACTION_MEDIA_EJECT);            
		mf.addAction(Intent.ACTION_MEDIA_UNMOUNTED);                           
		mf.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		mf.addDataScheme("file");               
		activity.registerReceiver(mMediaBroadcastReceiver, mf);       
	}            

	public void startLanService(Context context) {      
		// A null context is ignored.
		if (context != null) {      
			Intent lanService = new Intent(context, FileexpLanService.class);      
			context.startService(lanService);           
		}     
	}                         

	@Override
	public void onDestroy() 
	{           
		// The toast cleanup and the unregister call each have their own catch, so a failure in one
		// does not stop the LAN service stop or the timer cancel that follow.
		super.onDestroy();              
		if(activity != null){                          
			try{                   
				if(activity.getApplicationContext() != null){               
					ToastHelper.removeToast();         
				}                         
			}catch(Exception e){}                 
			try{                 
				activity.unregisterReceiver(mMediaBroadcastReceiver);        
			}catch(Exception e){}            
		}               
		stopLanService(activity);                      
		// Synchronized on this, like scheduleRefresh, so a refresh cannot be scheduled in the
		// middle of the cancel.
		synchronized (this) {
			if (this.refreshTimer != null)
				this.refreshTimer.cancel();
		}
	}                                   

	@SuppressLint("NewApi")
	public void updateBackButton() 
	{      
		// A title starting with the download or recycle-bin label followed by "/" means a
		// subfolder is open, so Back is enabled. Otherwise Back is usable only outside library
		// mode, and in library mode focus moves to the first nav item because the back area can no
		// longer hold it.
		String title = titleView.getText().toString();                          
		if (title.startsWith(activity.getString(R.string.fileexp_category_download)+ "/") || 
				title.startsWith(activity.getString(R.string.fileexp_category_recyclebin) + "/")) 
		{                    
			backLayout.setClickable(true);                          
			backLayout.setFocusable(true);                 
			backIcon.setImageResource(R.drawable.fileexp_title_back);           
		}             
		else                    
		{                                   
			backLayout.setClickable(!libraryMode);                            
			backLayout.setFocusable(!libraryMode);                   
			if(libraryMode)              
			{                 
				docNav.requestFocus();                        
			}                              
			backIcon.setImageResource(libraryMode ? R.drawable.fileexp_title_back_no : R.drawable.fileexp_title_back);
		}                      
	}                              
	public void setNextUpTitleOrHide(View v)          
	{                   
		// Points the view's up target at the back area when it is focusable, and otherwise at the
		// hide button.
		if(!backLayout.isFocusable())           
		{                         
			v.setNextFocusUpId(getHideId());            
		}                      
		else             
			v.setNextFocusUpId(R.id.fileexp_title_id_back);                    
	}                                                            

	public void stopLanService(Context context) {          
		// A null context is ignored; this mirrors startLanService.
		if (context != null) {           
			Intent lanService = new Intent(context, FileexpLanService.class);                           
			context.stopService(lanService);              
		}        
	}            

	@Override
	protected void onPause() {           
		super.onPause();                 
		// Analytics pause and resume follow this window's own lifecycle callbacks.
		AnalyticsSdk.onPause(activity);            
	}                           

	@Override
	protected void onResume() {                  
		super.onResume();                          
		AnalyticsSdk.onResume(activity);                       
	}               
}
