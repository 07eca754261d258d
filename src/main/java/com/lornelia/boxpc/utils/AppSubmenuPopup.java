/*
 * Shows a window of apps for one submenu, laid out as a ViewPager of grids with dot indicators.
 * The constructor sizes the window, inflates the content and starts an async load chosen by the
 * submenu's start name; the load task fills apps, sets pageCount and calls paginate then
 * showPages. The same pair repaginates after package broadcasts, which arrive once
 * registerReceiver has run. computeItemsPerPage both returns the page capacity and sets
 * verticalSpacing, which createAppGrid reads, so it runs before grids are built. Each item view
 * gets click, long-click, key and motion listeners that read this popup's fields.
 */
package com.lornelia.boxpc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.analytics.sdk.AnalyticsSdk;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.util.DensityUtil;

public class AppSubmenuPopup extends PopupWindow{

	Context context;
	private int popupWidth;
	private int popupHeight;
	private int itemWidth;
	private int itemHeight;
	private ViewPager pager;
	/**
	 * Kept across showPages calls and updated by SubmenuPageListener on each page change.
	 */
	int currentPage = 0;
	/**
	 * Number of pages paginate builds; set by the load tasks from the list size and raised by
	 * addInstalledApp.
	 */
	int pageCount;
	/**
	 * Shrinks the window size and shifts it down by half its value; the constructor sets it to 0.
	 */
	int yOffset;
	private int verticalSpacing;
	private int bottomBarHeight;
	private int columnCount;
	private View anchorView; 
	/**
	 * Loaded apps; the load tasks replace it and skip loading while it is non-empty.
	 */
	ArrayList<AppInfo> apps;
	private ImageView closeButton;
	String currentId;
	LinearLayout indicatorLayout;
	private String submenuName;
	private AppChangeReceiver receiver = new AppChangeReceiver(this);
	/**
	 * Static, so the app of the last dismissed context menu is shared by every popup instance.
	 */
	public static AppInfo pendingApp;
	/**
	 * 0 means installed apps; any other value is a local list type parsed from the start name.
	 */
	int startType;
	String sourceTag;
	private AppInfo appInfo;
	
	public AppSubmenuPopup(Context context, View anchorView, AppInfo appInfo, String tag){
    	this.context = context;
    	this.anchorView = anchorView;
    	sourceTag = tag;
    	submenuName = appInfo.getName();
    	yOffset = 0;
    	this.appInfo = appInfo;
    	apps = new ArrayList<AppInfo>();
		setupWindow();
		initContentView();
    	// Otherwise the text after the first five characters of the start name is parsed as the
    	// type; a non-numeric tail throws NumberFormatException.
    	if("LocalApplication".equals(this.appInfo.getStart_name())){
    		loadAppsAsync(0);
    		startType = 0;
    	}else{
    		loadAppsAsync(Integer.parseInt(this.appInfo.getStart_name().substring(5)));
    	}
    	
		TextView TvTitle = (TextView)getContentView().findViewById(R.id.TvTitle);
		TvTitle.setText(appInfo.getName());
		// Sends one analytics event per popup built, tagged with the submenu name.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("SubmenuName", submenuName);
		AnalyticsSdk.onEvent(this.context, "Submenu_Statistics", map);
    }

	View createAppItemView(ArrayList<AppInfo> apps, int position, AppSubmenuPopup owner) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_application, null);
		convertView.setFocusable(true);
		convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
		ImageView appImg = (ImageView) convertView.findViewById(R.id.app_image);
		TextView appText = (TextView) convertView.findViewById(R.id.app_text);

		AppInfo app = apps.get(position);
		// Type 200 draws the installed app's icon looked up by start name; other types load a
		// remote image, which needs context to be an Activity.
		if(app.getApptype().equals("200")){
			Drawable drawable = AppUtils.getAppIcon(context, app.getStart_name());
			appImg.setImageDrawable(drawable);
		}else{
			String url = "http://apps.example" + apps.get(position).getPngurl();
			ImageLoader.getInstance().display((Activity) context, appImg, url);
		}
		appText.setText(apps.get(position).getName());
		appText.setShadowLayer(2, 0, 0, Color.BLACK);
		// All four listeners hold this popup and read startType, yOffset, context and sourceTag
		// when they fire.
		bindClickListener(convertView, apps.get(position), owner);
		bindLongClickListener(convertView, apps.get(position));
		bindMotionListener(convertView, apps.get(position));
		bindKeyListener(convertView, apps.get(position));
		return convertView;
	}
	
	GridView createAppGrid(ArrayList<AppInfo> apps, AppSubmenuPopup owner) {
		GridView grid = new GridView(context);
		// The grid itself is not focusable, so focus lands on the item views.
		grid.setFocusable(false);
		grid.setSelector(R.drawable.custom_view_selector);
		AppGridAdapter adapter = new AppGridAdapter(this, apps, owner);
		
		grid.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		grid.setNumColumns(columnCount);
		// verticalSpacing comes from the latest computeItemsPerPage call.
		grid.setVerticalSpacing(verticalSpacing);
		grid.setAdapter(adapter);
		return grid;
	}
	
	private void bindMotionListener(View convertView, AppInfo appInfo) {
		convertView.setOnGenericMotionListener(new AppGenericMotionListener(this, appInfo));
	}

	private void bindClickListener(View view, final AppInfo app, AppSubmenuPopup owner) {
		view.setOnClickListener(new AppClickListener(this, app, owner));
	}

	private void bindLongClickListener(View view, final AppInfo app) {
		view.setOnLongClickListener(new AppLongClickListener(this, app));
	}

	private void bindKeyListener(View convertView, AppInfo appInfo) {
		convertView.setOnKeyListener(new AppKeyListener(this, appInfo));
	}

	/**
	 * Splits apps into pageCount pages, filling each in order with up to computeItemsPerPage
	 * items: 30 apps, 27 per page and pageCount 2 give pages of 27 and 3. The input is copied
	 * first, so apps is left unchanged; pageCount 0 yields an empty page list.
	 */
	public ArrayList<ArrayList<AppInfo>> paginate(ArrayList<AppInfo> apps) {
		ArrayList<AppInfo> allItems = new ArrayList<AppInfo>();
		for (int i = 0; i < apps.size(); ++i)
			allItems.add(apps.get(i));
		ArrayList<ArrayList<AppInfo>> paginatedPages = new ArrayList<ArrayList<AppInfo>>();
		for (int k = 0; k < pageCount; ++k) {
			ArrayList<AppInfo> nextPage = new ArrayList<AppInfo>();
			int numItemsPerPage = (allItems.size() > computeItemsPerPage()) ? (int) computeItemsPerPage() : allItems.size();
			for (int i = 0; i < numItemsPerPage; ++i) {
				nextPage.add(allItems.get(0));
				allItems.remove(0);
			}
			paginatedPages.add(nextPage);
		}
		return paginatedPages;
	}
	     
    /**
     * Sizes the window from loadDimensions; the window takes focus and ignores touches outside it.
     */
    public void setupWindow() {
		loadDimensions();
		setWidth(popupWidth);
		setHeight(popupHeight);
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(false);
		setBackgroundDrawable(new ColorDrawable());
		
		// The interceptor returns false, so touches reach the content normally.
		setTouchInterceptor(new SubmenuTouchListener(this));
    }
    
    public void loadAppsAsync(int num){
		Log.i("AsyncTask", "GetDeviceDate");	
		// startType is set before the task starts, because the task's post step reads it.
		startType = num;
		new AppListLoadTask(this, context).execute(new Integer[]{num});
    	
    }

	/**
	 * Repaginates, adding a page to pageCount when the existing pages are already full.
	 */
	public void addInstalledApp(Context context, String packageName) {
		// A package that AppUtils cannot resolve adds nothing. Example: with 27 per page and
		// pageCount 1, the 28th app raises pageCount to 2 before repaginating.
		AppInfo app = AppUtils.getAppInfoByPackage(context, packageName);
		if (app != null) {
			apps.add(app);
			if (apps.size() > pageCount * computeItemsPerPage()) {
				pageCount++;
			}
			ArrayList<ArrayList<AppInfo>> paginatedPages = paginate(apps);
			showPages(paginatedPages);
		}
	}

	/**
	 * Re-reads dimensions before showing, reloads a non-zero type whose list is still empty, and
	 * shows the window at the top centre. The guide dialog is created whenever the guide_myapps
	 * flag reads false.
	 */
	public void showSubmenu(String id){
		LogUtil.debug("AsyncTask", "showPopupwindow");
		this.currentId = id;
		loadDimensions();
		setWidth(popupWidth);
		setHeight(popupHeight);
		if(startType != 0&&apps.size() == 0){
			new AppListReloadTask(this, context).execute(new Integer[]{startType});
		}
		showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
				yOffset / 2);
		if (!(boolean) SharedPrefsUtil.getValue(context, "guide_myapps", false)) {
			new GuideDialog(context, "guide_myapps");
		}
	}
	
	/**
	 * Must run before showPages, which uses pager and indicatorLayout.
	 */
	public void initContentView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.window_dev_name, null);
		pager = (ViewPager) contentView.findViewById(R.id.submenuPager);
		indicatorLayout = (LinearLayout)contentView.findViewById(R.id.indicator_layout);
		closeButton = (ImageView)contentView.findViewById(R.id.btn_close);
		closeButton.setFocusable(true);
		closeButton.setOnClickListener(new SubmenuCloseListener(this));
		// Generic motion over the background is consumed there and goes no further.
		contentView.setOnGenericMotionListener(new SubmenuMotionListener(this));
		setContentView(contentView);
    }

	/**
	 * Removes only the first app whose start name matches, then repaginates; pageCount is left as
	 * is.
	 */
	public void removeApp(String app) {
		for (int i = 0; i < apps.size(); ++i) {
			if (apps.get(i).getStart_name().equals(app)) {
				apps.remove(i);
				ArrayList<ArrayList<AppInfo>> paginatedPages = paginate(apps);
				showPages(paginatedPages);
				break;
			}
		}
	}

	/**
	 * Rebuilds the pager with a new adapter and draws one dot per page, the first blue, only when
	 * there is more than one page; currentPage is restored afterwards.
	 */
	public void showPages(ArrayList<ArrayList<AppInfo>> pages) { 
		Log.i("sub", "setdate");
		pager.removeAllViews();
		indicatorLayout.removeAllViews();
		if(pageCount > 1){
			for(int i =0; i < pageCount; i++){
				ImageView imageView = new ImageView(context);
				if( i == 0 ){
					imageView.setBackgroundResource(R.drawable.dot_blue);
				}else{
					imageView.setBackgroundResource(R.drawable.dot_grey);
				}
				indicatorLayout.addView(imageView);
			}
		}
		pager.setAdapter(new SubmenuPagerAdapter(this, pages, this));
		pager.setCurrentItem(currentPage);
		pager.setOnPageChangeListener(new SubmenuPageListener(this));
	}
    
	/**
	 * columnCount uses the same formula as computeItemsPerPage's columns: a 1920 px width, 40 px
	 * margin and 200 px items give 1880 / 200 = 9 by integer division.
	 */
	public void loadDimensions(){//加载尺寸
		bottomBarHeight = context.getResources().getDimensionPixelSize(R.dimen.bottombar_height);
		itemHeight = context.getResources().getDimensionPixelSize(
				R.dimen.item_layout_height);
		itemWidth = context.getResources().getDimensionPixelSize(R.dimen.item_layout_width);
		popupWidth = AppConfig.screenWidth-yOffset;
		popupHeight = AppConfig.screenHeight - bottomBarHeight - yOffset;
		columnCount = (int) Math.floor((popupWidth - DensityUtil.dip2px(20))
				/ itemWidth);
	}
    
	// Also spreads the leftover height between the rows as vertical spacing
	public double computeItemsPerPage() {
		// Example with dip2px giving 40 and 140 px, 200 by 250 px items and a 1920 by 1000 window:
		// 9 columns, 860 / 250 gives 3 rows, 110 px left over, spacing 110 / 2 = 55, so 27 items
		// per page.
		double columns = Math.floor((popupWidth - DensityUtil.dip2px(20)) / itemWidth);
		double rows = Math.floor((popupHeight - DensityUtil.dip2px(70)) / itemHeight);
		double remainingVerticalSpace = popupHeight - DensityUtil.dip2px(70) - (rows * itemHeight);
		if (remainingVerticalSpace < itemHeight)
			verticalSpacing = (int) (remainingVerticalSpace / (rows - 1));
		else
			verticalSpacing = 0;
		return columns * rows;
	}
	
	/**
	 * Pair with unregisterReceiver on the same context; the receiver sends these broadcasts to
	 * removeApp and addInstalledApp.
	 */
	public void registerReceiver() {
		IntentFilter filter = new IntentFilter();
        filter.addAction("unload.app.submenu.com");
        filter.addAction("install.app.submenu.com");
    	context.registerReceiver(receiver, filter);
	}
	
	public void unregisterReceiver() {
    	context.unregisterReceiver(receiver);
	}

}
