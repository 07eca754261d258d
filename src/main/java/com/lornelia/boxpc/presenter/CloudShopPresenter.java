/*
 * Drives the cloud shop screen: it loads the category menu and paged app lists, runs app searches
 * and opens banner targets, and reports results to the CloudShopView. Menu loads and first-page
 * loads first read cached data. When the network is up, they then read a stored string through
 * NetRequestHelper.loadCache and send it as the "time" parameter of the real request; later pages
 * skip that step and send "0". The callback classes in this package reach back into the context,
 * view and dialog fields, which is why those fields are package-private.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;
import android.net.Uri;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.view.CloudShopView;
import com.lornelia.boxpc.cloudshop.CloudShopActivityTwo;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AppSearchRequest;
import com.lornelia.boxpc.mode.CloudShopCategoryRequest;
import com.lornelia.boxpc.mode.CloudShopRequest;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.utils.cache.NetRequestHelper;

import java.util.HashMap;
import java.util.Map;

public class CloudShopPresenter {
	Context context;
	CloudShopView view;
	private CloudShopCategoryRequest menuModel;
	private CloudShopRequest listModel;
	private AppSearchRequest searchModel;
	/**
	 * Loading dialog shown by searches and first-page loads; ShopBannerCallback dismisses it after
	 * each list response.
	 */
	CommonDialog dialog;
	public CloudShopPresenter(Context context, CloudShopView view) {
		this.context = context;
		this.view = view;
		menuModel = new CloudShopCategoryRequest();
		listModel = new CloudShopRequest();
		searchModel = new AppSearchRequest();
		dialog = new CommonDialog(context);
	}

	/**
	 * Called from ShopTimeCallback once params carries "time"; ShopMenuCallback handles the
	 * response under the same cache key.
	 */
	final void loadMenuList(final String cacheKey, final Map<String, String> params) {
		menuModel.requestCategories(params, new ShopMenuCallback(this, cacheKey));
	}

	/**
	 * 获取商店应用列表
	 */
	final void loadShopList(String cacheKey, final Map<String, String> params,
			final String categoryName, final int deviceType, final int page) {
		// Only params, page and cacheKey reach the request; when called from loadPage,
		// categoryName and deviceType are already inside params.
		listModel.requestAppList(params, new ShopBannerCallback(this, page, cacheKey));
	}
	
	/**
	 * Maps 0, 1 and 2 to all, phone and tv; any other value yields an empty string, which is then
	 * sent as the device parameter.
	 */
	private String deviceTypeName(int deviceType) {
		String deviceName = "";
		if (deviceType == 0) {
			deviceName = "all";
		} else if (deviceType == 1) {
			deviceName = "phone";
		} else if (deviceType == 2) {
			deviceName = "tv";
		}
		return deviceName;
	}

	/**
	 * 读取缓存数据
	 */
	private void loadCachedCategories(String cacheKey) {
		NetRequestHelper.getInstance().loadCache(cacheKey, new CloudShopSearchCallback(this));
	}
	
	private void loadCachedBanners(final String cacheKey) {
		NetRequestHelper.getInstance().fetchList(cacheKey, new CloudShopBannerCallback(this));
	}
	

	/**
	 * 加载目录
	 */
	public void loadMenuForDevice(int deviceType) {
		// A device type outside 0 to 2 leaves the key empty.
		String key = "";
		//加载缓存
		if (deviceType == 0) {
			key = "shopDeviceTypeAllkey";
		} else if (deviceType == 1) {
			key = "shopDeviceTypePhonekey";
		} else if (deviceType == 2) {
			key = "shopDeviceTypeTvkey";
		}
		// The cache is read before the network check, so it is read even when offline.
		loadCachedCategories(key);
		if (!NetworkUtils.isNetworkAvailable(context)) {
			view.showMessage("网络异常，请检查网络");
			return;
		}
		final String deviceName = deviceTypeName(deviceType);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("device", deviceName);
		params.put("action", "list");
		// The string stored under key becomes the time parameter in ShopTimeCallback, which then
		// issues the category request; for example, deviceType 2 sends device=tv and action=list
		// under key shopDeviceTypeTvkey.
		NetRequestHelper.getInstance().loadCache(key,
				new ShopTimeCallback(this, params, key));
	}

	public void openBannerItem(CloudShopBannerItem item) {
		// Search items run searchApps with the item value, and url items open the value in the
		// browser.
		if ("app".equals(item.getType())) {
		} else if ("search".equals(item.getType())) {
			//search for the key
			searchApps(item.getValue());
		} else if ("url".equals(item.getType())) {
			Uri uri = Uri.parse(item.getValue());
			if (context instanceof LauncherActivity) {
				AppInfo info = new AppInfo();
				info.setUrl(item.getValue());
				((LauncherActivity) context).openBrowserApp(info, uri);
			}
		
			// When hosted in CloudShopActivityTwo, the browser is opened through the
			// LauncherActivity from getInstance instead of through the context.
			if(context instanceof CloudShopActivityTwo ){
				AppInfo info = new AppInfo();
				info.setUrl(item.getValue());
				((LauncherActivity) LauncherActivity.getInstance()).openBrowserApp(info, uri);
				
			}
			
			
		}
	}
	
	public void searchApps(String key) {
		// Null or empty keys are rejected before the network check, so no loading dialog appears
		// for them.
		if (key == null || "".equals(key)) {
			view.showMessage("搜索内容不能为空！");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(context)) {
			view.showMessage("您的网络已断开，请检查网络！");
			return;
		}
		dialog.showLoadingDelayed("正在搜索...");
		searchModel.searchApps(key, new SearchAppCallback(this));
	}
	

	public void loadPage(String categoryName, int deviceType, int page) {
		String deviceName = deviceTypeName(deviceType);
		// For example, categoryName "games" and deviceType 1 give cacheKey "gamesphone", used both
		// for the banner cache and for the saved response.
		String cacheKey = "" + categoryName + deviceName;
		
		if (page == 1) {
			// Only page 1 reads cached banners; later pages only append.
			loadCachedBanners(cacheKey);
		}
		
		if (!NetworkUtils.isNetworkAvailable(context)) {
			if (page != 1) {
				// When offline, a later page passes null to appendShopList, while page 1 shows a
				// message instead.
				view.appendShopList(null);
			} else { //第一页提示网络异常
				view.showMessage("网络异常，请检查网络！");
			}
			return;
		}
		
		
		final Map<String, String> params = new HashMap<String, String>();
		params.put("op", "win10_appstore");
		params.put("key", "postkey");
		params.put("categoryid", categoryName);
		params.put("device", deviceName);
		params.put("page", page + "");
		// Each page requests 36 items.
		params.put("listrow", 36 + "");
		// distrid is sent only when a distributor id is set; -1 means none.
		if (AppConfig.distributorId != -1) {
			params.put("distrid", AppConfig.distributorId + "");
		}
		if (page == 1) {
			dialog.showLoadingDelayed("");
			// Page 1 waits for the string stored under cacheKey; ShopPageTimeCallback adds it as
			// "time" and then calls loadShopList.
			NetRequestHelper.getInstance().loadCache(cacheKey, new ShopPageTimeCallback(this, params, cacheKey, categoryName, deviceType, page));
		} else {
			//第二页时，可以不请求后台的 时间戳，使用默认0，切换到另一个分类的时候要保证返回第一页
			params.put("time", "0");
			loadShopList(cacheKey, params, categoryName, deviceType, page);
		}
		
	}
}
