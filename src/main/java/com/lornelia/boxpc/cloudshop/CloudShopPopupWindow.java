/*
 * Shows the cloud shop in a focusable popup window, with a category menu and search box above a
 * pull-to-refresh scroll area that holds a banner strip and an app grid. The constructor inflates
 * the layout, binds the views and then wires the listeners in init. CloudShopP loads the data and
 * calls back through the CloudShopView methods, which clear and refill the list objects given to
 * the adapters in init rather than replacing them. A search asked for before showBannerAndApps
 * marks the search view active is retried through the handler every 200 ms. The long-press menu on
 * an app sends add or remove broadcasts or uninstalls the app.
 */
package com.lornelia.boxpc.cloudshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.AppGridAdapter;
import com.lornelia.boxpc.adapter.BannerAdapter;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.presenter.CloudShopP;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.view.CloudShopView;
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.GridViewForScrollView;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.ViewClickListener;
import com.lornelia.boxpc.widget.WinCloudShopSearchMenu;
import com.lornelia.boxpc.widget.WinCloudShopSearchView;
import com.lornelia.boxpc.widget.horizontalgridview.HorizontalGridView;
import com.lornelia.boxpc.widget.notificationbox.DragLongPressHelper;
import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshLayout;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * App popupWindow
 */
public class CloudShopPopupWindow extends PopupWindow implements View.OnClickListener,CloudShopView,ViewClickListener,AppMenuListener{

    /**
     * Pull-to-refresh container around the content; its listener is attached in init.
     */
    private PullToRefreshLayout refreshLayout;
    PullableScrollView scrollView;
    private HorizontalGridView bannerGrid;
    private GridViewForScrollView appGrid;
    private ImageView emptyView;
    private AppGridAdapter appAdapter;
    private BannerAdapter bannerAdapter;
    private List<AppInfo> appList;
    private List<CloudShopBannerItem> bannerList;
    /**
     * Package-private and never assigned inside this class, yet appendApps calls finishLoadMore on
     * it, so it must be set before showMoreApps is called.
     */
    PullToRefreshLayout loadMoreLayout;
    /**
     * Long-press menu for grid apps; init registers this popup as its item listener, so each
     * choice arrives in onMenuItemClicked.
     */
    DragLongPressHelper appMenu;
    /**
     * The category that load-more keeps paging through; it is replaced by showSearchMenu and by
     * PopupMenuItemClickListener.
     */
    CloudShopSearchMenuItem selectedMenuItem = new CloudShopSearchMenuItem();
    /**
     * Number of banners last shown, reset to zero after a search; onViewClick uses it to choose
     * where focus goes below the menu.
     */
    private int bannerCount = 0;
    /**
     * Page last loaded; resetAppList sets it back to 1, and appendApps lowers it again when a page
     * comes back null or empty.
     */
    int pageNumber = 1;
    private LinearLayout contentLayout;
    private ImageView closeButton;
    private View closeArea;
    
    /**
     * Carries deferred searches (message code 144) back into searchKeyword.
     */
    private Handler handler = new PopupHandler(this);
    Activity activity;
    /**
     * The popup is centred over this view, and the long-press menu is shown against it.
     */
    View anchorView;

	public CloudShopPopupWindow(Activity activity,View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
        View view = LayoutInflater.from(this.activity).inflate(R.layout.pupup_window,null);
        // bindViews has to run before init, because init dereferences every view it binds.
        bindViews(view);
        init();
        this.setContentView(view);
        this.setWidth(AppConfig.popupWidth);
        this.setHeight(AppConfig.popupHeight);
        this.setBackgroundDrawable(new ColorDrawable());
        // Focusable, so the popup takes key input for the search box and D-pad navigation.
        this.setFocusable(true);
	}

    private void init() {
    	closeButton.setOnClickListener(this);
    	closeArea.setOnClickListener(this);
		// An empty menu list is shown until showSearchMenu supplies the real items.
		searchMenuItems = new ArrayList<CloudShopSearchMenuItem>();
		searchView.setCloudeShopSearchMenuData(searchMenuItems);
		presenter = new CloudShopP(activity, this);
		// Posted on the search view so that the first menu request, at index 2, runs later on the
		// UI thread instead of inside the constructor.
		searchView.post(new PopupSearchMenuTask(this));
		//分类菜单点击事件
		searchView.setOnCheckedAppTypeLisenter(new PopupMenuPageListener(this));
		//搜索事件
		searchView.setOnSearhViewClickLisenter(new PopupSearchListener(this));
		//tab标题点击事件
		searchView.setOnCloudShopMenuClickLisenter(new PopupMenuItemClickListener(this));
		refreshLayout.setOnRefreshListener(new CloudShopRefreshListener(this));
		//scollview滚动监听，用户隐藏键盘
		scrollView.setScrollListener(new PopupScrollListener(this));
		//scollview到底部的监听
		scrollView.setBottomListener(new PopupPullListener(this));
		
		// The grid adapter is handed appList once here; later updates change that same list and
		// then notify the adapter.
		appAdapter = new AppGridAdapter(activity, appGrid);
		appGrid.setAdapter(appAdapter);
		appList = new ArrayList<AppInfo>();
		appAdapter.setData(appList);
		appAdapter.setItemListener(new PopupAppItemListener(this));

		bannerList = new ArrayList<CloudShopBannerItem>();
		bannerAdapter = new BannerAdapter(activity, bannerGrid);
		bannerGrid.setAdapter(bannerAdapter);
		bannerAdapter.setData(bannerList);
		bannerAdapter.setItemListener(new BannerClickListener(this));
		
		// init passes this popup as the menu item listener, so uninstall and add actions end up in
		// onMenuItemClicked.
		appMenu = new DragLongPressHelper(activity, 4);
		appMenu.setOnMenuItemListener(this);
		// Moving focus down from the search menu calls onViewClick, which sets the next focus
		// target.
		searchMenu.setOnMenuItemFoucsDown(this);
	}

	WinCloudShopSearchView searchView;
    private WinCloudShopSearchMenu searchMenu;
    CloudShopP presenter;
    private List<CloudShopSearchMenuItem> searchMenuItems;
    /**
     * closeButton is found under contentLayout and searchMenu under searchView, so those parents
     * must be bound first.
     */
    private void bindViews(View view) {
    	contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
    	closeButton = (ImageView) contentLayout.findViewById(R.id.close_btn);
    	closeArea = view.findViewById(R.id.main_rl);
		searchView = (WinCloudShopSearchView) view.findViewById(R.id.searchView);
		searchMenu = (WinCloudShopSearchMenu) searchView.findViewById(R.id.cloud_menu_id);
		refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
		scrollView = (PullableScrollView) view.findViewById(R.id.body);
		bannerGrid = (HorizontalGridView) view.findViewById(R.id.banner_grid);
		appGrid = (GridViewForScrollView) view.findViewById(R.id.app_grid);
		emptyView = (ImageView) view.findViewById(R.id.empty_view);
	}
	
	/**
	 * 延时投递搜索
     */
	void searchKeyword(String keyword) {
		// While the search view is missing or not yet active, the keyword is posted again as
		// message 144 every 200 ms. PopupHandler sends it back here, so the search runs at the
		// first check after showBannerAndApps sets active. Example: the home data arrives 450 ms
		// after the call; the checks at 200 and 400 ms queue the keyword again, and the check at
		// 600 ms searches.
		if (searchView == null || !searchView.active) {
			Message message = handler.obtainMessage();
			message.what = 144;
			message.obj = keyword;
			handler.sendMessageDelayed(message,200);
		} else {
			searchView.performSearch(keyword);
		}
	}
    
	private void sendOperateBroadcast(AppInfo appInfo,String actionType,boolean add) {
		// The AperateType extra is "AperateAdd" when add is true and "AperateDel" otherwise; the
		// broadcast action is the caller's actionType.
		String type = add ? "AperateAdd" : "AperateDel";
		Intent intent = new Intent();
		intent.setAction(actionType);
		intent.putExtra("DadaAppInfo", appInfo);
		intent.putExtra("AperateType",type);
		activity.sendBroadcast(intent);
	}
    
	private void setAppList(ArrayList<AppInfo> apps) {
		// Search results replace the whole list and hide the banner strip, and the empty image
		// shows when no app matched.
		bannerGrid.setVisibility(View.GONE);
		appList.clear();
		appList.addAll(apps);
		appAdapter.notifyDataSetChanged();
		if (apps.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	private void appendApps(ArrayList<AppInfo> apps) {
		// Null and empty results both lower pageNumber. Only null reports result 1 to
		// finishLoadMore, and only an empty result shows the no-more-data tip. Example: pageNumber
		// 3 with an empty page drops back to 2.
		int result = 0;
		if (apps == null) {
			pageNumber--;
			result = 1;
		} else if (apps.size() == 0) {
			pageNumber--;
			FloatTipManager.enqueue("没有更多数据了");
		} else {
			appList.addAll(apps);
			appAdapter.notifyDataSetChanged();
		}
		loadMoreLayout.finishLoadMore(result);
	}
	
	private void setBannerList(ArrayList<CloudShopBannerItem> banners) {
		// Null or empty banners only hide the strip, so bannerList keeps its earlier contents.
		if (banners == null || banners.size() == 0) {
			bannerGrid.setVisibility(View.GONE);
		} else {
			bannerGrid.setVisibility(View.VISIBLE);
			bannerList.clear();
			bannerList.addAll(banners);
			bannerAdapter.notifyDataChanged();
		}
	}
	
	private void resetAppList(ArrayList<AppInfo> apps) {
		// A fresh category or home load starts paging again from page 1.
		pageNumber = 1;
		appList.clear();
		appList.addAll(apps);
		appAdapter.notifyDataSetChanged();
		if (apps.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		// The scroll back to the top is posted, so it runs later on the UI thread rather than in
		// the middle of the data change.
		scrollView.post(new PopupScrollResetTask(this));
	}

    @Override
    public void onClick(android.view.View v) {
    	switch (v.getId()) {
		// The close button first broadcasts "com.localapp.close" with an id extra, then dismisses
		// the popup.
		case R.id.close_btn:
			Intent intent = new Intent("com.localapp.close");
			intent.putExtra("id","com.lornelia.homecloudpc.CloudShop_ID");
			activity.sendBroadcast(intent);
			dismiss();
			break;
		// Tapping the outer main_rl area only dismisses the popup, with no broadcast.
		case R.id.main_rl:
			dismiss();
			break;
		default:
			break;
		}
    }
    //搜索菜单获焦do_down,设置banner和本地应用和搜索结果的顶部焦点去取
	@Override
	public void onViewClick(View view) {
		// Focus below the menu goes to the banner grid when banners are shown, and to the app grid
		// otherwise.
		if(bannerCount>0){
			searchMenu.getFocus().setNextFocusDownId(R.id.banner_grid);
		}else{
			searchMenu.getFocus().setNextFocusDownId(R.id.app_grid);
		}
	}

	public void showAndSearch(String keyword) {
		// The popup is shown before any search, so a null or empty keyword still opens it.
		showAtLocation(anchorView,Gravity.CENTER, 0, 0);
		if (keyword == null || keyword.equals("")) {
            return;
        }
        // searchKeyword waits until the home data has come, which would otherwise replace the results.
        searchKeyword(keyword);
	}
	@Override
	public void onMenuItemClicked(int position, AppInfo appInfo) {
		// The application context is cast to BoxPcApplication to reach isTileApp and
		// isInstalledApp.
		BoxPcApplication app = (BoxPcApplication) activity.getApplicationContext();
		// The clicked label is read from LongClickMenuView.launcherMenuItems[position] and
		// compared with three fixed labels; any other label does nothing. This branch sends
		// com.launcher.operate with add set to the negation of isTileApp.
		if ("添加到桌面".equals(LongClickMenuView.launcherMenuItems[position])) {
			sendOperateBroadcast(appInfo, "com.launcher.operate", !app.isTileApp(appInfo));
		} else if("添加到磁贴区".equals(LongClickMenuView.launcherMenuItems[position])) {
			sendOperateBroadcast(appInfo, "com.tile.operate", !app.isInstalledApp(appInfo));
		} else if("卸载应用".equals(LongClickMenuView.launcherMenuItems[position])) {
			// Local uninstall needs the config switch and an is_install of "1"; otherwise the
			// uninstall goes through PackageUtil.
			if(AppConfig.installUtilEnabled && "1".equals(appInfo.getIs_install())){
				InstallUtil.init(activity).unInstallApk(appInfo.getStart_name());
				// After a local uninstall, a delete broadcast goes out for each list the app is
				// reported in; add is always false here because each one is sent only when its
				// flag is true.
				boolean tileApp = app.isTileApp(appInfo);
				if(tileApp){
					sendOperateBroadcast(appInfo, "com.launcher.operate", !tileApp);
				}
				boolean installedApp = app.isInstalledApp(appInfo);
				if(installedApp){
					sendOperateBroadcast(appInfo, "com.tile.operate", !installedApp);
				}
			}else{
				PackageUtil.uninstallApp(activity,appInfo.getStart_name());
			}
			
		}
		
	}

	@Override
	public void showSearchMenu(ArrayList<CloudShopSearchMenuItem> items) {
		// The menu data is replaced even when items is null or empty, but then no app request is
		// made.
		searchView.setCloudeShopSearchMenuData(items);
		if (items != null && items.size() > 0) {
			// The first category is the selected one, so pulling up loads its next page.
			selectedMenuItem = items.get(0);
			presenter.getApps(items.get(0).getCategoryid(), searchView.getCurrentIndex(), 1);
		}
	}

	@Override
	public void showBannerAndApps(ArrayList<CloudShopBannerItem> banners,
			ArrayList<AppInfo> apps) {
		setBannerList(banners);
		// Set between the banner update and the app update, so the next handler check in
		// searchKeyword searches directly.
		searchView.active = true;
		resetAppList(apps);
		// A null banner list counts as zero, which sends focus below the menu to the app grid.
		bannerCount = banners == null ? 0 : banners.size();
	}

	@Override
	public void showSearchApps(ArrayList<AppInfo> apps) {
		setAppList(apps);
		// Zero because setAppList hides the banner strip, so focus must skip to the app grid.
		bannerCount = 0;
	}

	@Override
	public void showMoreApps(ArrayList<AppInfo> apps) {
		// Delegates to appendApps, which appends or rolls back pageNumber and always finishes the
		// load-more gesture.
		appendApps(apps);
	}

	@Override
	public void showToast(String text) {
		FloatTipManager.enqueue(text);
	}
    
}
