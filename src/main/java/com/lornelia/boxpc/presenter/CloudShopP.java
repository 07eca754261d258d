/*
 * Presenter that loads the cloud shop's category menu, paged app lists and keyword search results
 * and passes them to a CloudShopView. The menu and the first app page are shown from the
 * AppRepository cache first, then refreshed over the network when it is available. Before each of
 * those requests, AppRepository supplies the stored modify time for the same cache key, which is
 * sent as the "time" parameter. Only successful responses with status 100 reach the view; those
 * are cached under the key, and the key is recorded in SharedPrefsUtil.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;
import android.net.Uri;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.cloudshop.CloudShopActivityTwo;
import com.lornelia.boxpc.mode.AppSearchRequest;
import com.lornelia.boxpc.mode.CloudShopAppListRequest;
import com.lornelia.boxpc.mode.CloudShopCategoryRequest;
import com.lornelia.boxpc.mode.CloudShopListener;
import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.view.CloudShopView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.utils.appcache.AppRepository;
import com.lornelia.utils.appcache.ModifyTimeListener;
import com.lornelia.utils.appcache.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * the presenter of the cloud shop
 */
public class CloudShopP {
	CloudShopView mCloudShopView;
	Context mContext;

	/**
	 * One dialog serves both first-page app loads and searches; it is shown before the request and
	 * dismissed inside that request's callback.
	 */
	CommonDialog mLoadingDialog;
	private CloudShopCategoryRequest mCloudShopSearchMenuModel;
	private CloudShopAppListRequest mCloudShopAppsModel;
	private AppSearchRequest mSearchAppModel;
	
public CloudShopP(Context context, CloudShopView cloudShopView) {
		mContext = context;
		mCloudShopView = cloudShopView;
	     mCloudShopSearchMenuModel = new CloudShopCategoryRequest();
	        mCloudShopAppsModel = new CloudShopAppListRequest();
	        mSearchAppModel = new AppSearchRequest();

	        mLoadingDialog = new CommonDialog(mContext);
	}

	
	/** 点击云商城的广告
	 * 
	 * @param itemResult
	 */
	public void adItemClicked(CloudShopBannerItem itemResult) {
		// Banner items are dispatched on their type string: a "search" banner runs search with its
		// value as the keyword, and a "url" banner opens its value in the browser.
		if ("app".equals(itemResult.getType())) {

		} else if ("search".equals(itemResult
				.getType())) {// search
			search(itemResult.getValue());
		} else if ("url".equals(itemResult.getType())) {// url
			Uri uri = Uri.parse(itemResult.getValue());
			// Inside LauncherActivity the browser is opened on the activity itself; from
			// CloudShopActivityTwo the call goes through the object returned by
			// LauncherActivity.getAppContext, cast to LauncherActivity.
			if (mContext instanceof LauncherActivity) {
				AppInfo info = new AppInfo();
				info.setUrl(itemResult.getValue());
				((LauncherActivity) mContext).openBrowserApp(info,
						uri);
			}
			if(mContext instanceof CloudShopActivityTwo){
				AppInfo info = new AppInfo();
				info.setUrl(itemResult.getValue());
				((LauncherActivity) LauncherActivity.getAppContext()).openBrowserApp(info,
						uri);
			}
		}

	}

	/**
	 * 获取云商城的菜单栏
	 * @param deviceType  
	 */
	public void getSearchMenuContent(int deviceType) {
		// Device types 0, 1 and 2 each get their own cache key, so every device filter caches its
		// own menu; any other value keeps the empty key.
		String key = "";
		if (deviceType == 0) {
			key = "shopDeviceTypeAllkey";
		} else if (deviceType == 1) {
			key = "shopDeviceTypePhonekey";
		} else if (deviceType == 2) {
			key = "shopDeviceTypeTvkey";
		}
        
		// The cached menu is read before the network check, so offline users see the last saved
		// menu together with the toast.
		readSearchMenuCache(key);
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			mCloudShopView.showToast("网络异常，请检查网络");
		} else {
			// The same type mapping supplies the request's device value; for example, type 2 sends
			// device=tv with action=list.
			String device = changeDeviceType(deviceType);
			final Map<String, String> params = new HashMap<>();
			params.put("device", device);
			params.put("action", "list");

			final String finalKey = key;
			// The request waits until AppRepository reports this key's modify time. That time is
			// put into params inside the callback, which is why params and the key are final.
			AppRepository.getInstance().loadAppInfo(key, new ModifyTimeListener() {
				@Override
				public void time(String modifyTime) {
					params.put("time", modifyTime);
					getMenu(finalKey, params);
				}
			});

		}
	}

	/** 获取菜单
	 * 
	 * @param cacheKey
	 * @param params
	 */
	final void getMenu(final String cacheKey, Map<String, String> params) {

		// Only a successful response with status 100 updates the view and the cache. A successful
		// response with any other status changes nothing, and a failed one shows the network
		// toast.
		mCloudShopSearchMenuModel.request(params,
				new ResponseCallback<ArrayList<CloudShopSearchMenuItem>>() {

					@Override
					public void onResult(NetResponse<ArrayList<CloudShopSearchMenuItem>> response) {
						if (response.getSuccess()) {
							if (response.getStatus() == 100) {
								// The cache key is stored in preferences with itself as the value,
								// and only if it is not already present.
								if (!SharedPrefsUtil.hasValue(mContext, cacheKey)) {
									SharedPrefsUtil.putValue(mContext, cacheKey, cacheKey);
								}
								mCloudShopView.showSearchMenu(response.getData());
								AppRepository.getInstance().saveResponse(cacheKey, response);
							}
						} else {
							mCloudShopView.showToast("网络异常，请检查网络");
						}
					}
				});
	}

	
	/** 修改设备类型对应的值
	 * 
	 * @param deviceType  deviceType
	 * @return   device
	 */
	private String changeDeviceType(int deviceType) {
		// Maps 0 to "all", 1 to "phone" and 2 to "tv"; any other type returns an empty string.
		String device = "";
		if (deviceType == 0) {
			device = "all";
		} else if (deviceType == 1) {
			device = "phone";
		} else if (deviceType == 2) {
			device = "tv";
		}
		return device;
	}

	 private void readSearchMenuCache(String key) {
	        // A cached menu response for the key is shown if AppRepository has one; a null result
	        // leaves the view untouched.
	        AppRepository.getInstance().fetchObject(key, new ValueCallback<NetResponse<ArrayList<CloudShopSearchMenuItem>>>() {
				@Override
				public void  onValue(NetResponse<ArrayList<CloudShopSearchMenuItem>> result) {
					if (result != null) {
						mCloudShopView.showSearchMenu(result.getData());
					}
				}
			});
	    }

	 
	/** 获取列表
	 * 
	 * @param cacheKey
	 * @param params
	 * @param categoryId
	 * @param deviceType
	 * @param pageIndex
	 */
	 final void getApps(final String cacheKey, Map<String, String> params, String categoryId, int deviceType, int pageIndex) {
	        // Page 1 replaces the banner and the list and is the only page cached under cacheKey.
	        // Later pages are appended through showMoreApps and are never cached.
	        final int pageNo = pageIndex;
	        mCloudShopAppsModel.fetchApps(params,
					new CloudShopListener() {


						@Override
						public void onResult(CloudShopNetResponse response) {
							if (response.isSuccess()) {
								if (response.getStatus() == 100) {
									if (pageNo == 1) {
										if (!SharedPrefsUtil.hasValue(mContext, cacheKey)) {
											SharedPrefsUtil.putValue(mContext, cacheKey, cacheKey);
										}
										mCloudShopView.showBannerAndApps(response.getBanner(), response.getData());
										AppRepository.getInstance().storeValue(cacheKey, response);

									} else {
										mCloudShopView.showMoreApps(response.getData());
									}

								}
							} else {
								mCloudShopView.showToast("网络异常，请检查网络");
							}
							// Runs after every response, success or failure; the isShowing check
							// covers later pages, for which the public getApps never shows the
							// dialog.
							if (mLoadingDialog.isShowing()) {
								mLoadingDialog.dismiss();
							}

						}
					});
	 }

	/** 读取缓存
	 * 
	 * @param key
	 */
	private void readShopAppsCache(String key) {
		// Shows the cached first page, banner plus apps, when one exists for the key.
		AppRepository.getInstance().fetchResponse(key, new ValueCallback<CloudShopNetResponse>(){
			@Override
			public void onValue(CloudShopNetResponse info) {
				if (info != null) {
					mCloudShopView.showBannerAndApps(info.getBanner(), info.getData());
				}
			}
		});
	}

	/** 加载数据
	 * 
	 * @param categoryId
	 * @param deviceType
	 * @param pageIndex
	 */
	public void getApps(final String categoryId, final int deviceType,
			final int pageIndex) {
		// The cache key joins the category id and the device name; for example, category "5" with
		// type 1 gives "5phone".
		String device = changeDeviceType(deviceType);
		final String cacheKey = categoryId + device;

		// Only page 1 reads the cache, so a cached first page appears immediately while the fresh
		// copy loads.
		if (pageIndex == 1) {
			readShopAppsCache(cacheKey);
		}
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			// When offline, later pages are answered with showMoreApps(null) instead of a toast,
			// while page 1 gets a toast after its cached copy is shown.
			if (pageIndex != 1) {

				mCloudShopView.showMoreApps(null);
			} else
				mCloudShopView.showToast("网络异常，请检查网络！");
		} else {
			final Map<String, String> params = new HashMap<String, String>();
			params.put("op", "win10_appstore");
			params.put("key", "postkey");
			params.put("categoryid", categoryId);
			params.put("device", device);
			// listrow requests 20 apps per page, and page carries the 1-based pageIndex as text.
			params.put("listrow", "20");
			String index = pageIndex + "";
			params.put("page", index);
			// distrid is sent only when AppConfig.distributorId is not -1.
			if (AppConfig.distributorId != -1) {
				params.put("distrid", AppConfig.distributorId + "");
			}
			// Page 1 shows the loading dialog and waits for the stored modify time before
			// requesting. Later pages send time=0 and request immediately.
			if (pageIndex == 1) {
				mLoadingDialog.showLoading("");

				AppRepository.getInstance().loadAppInfo(cacheKey, new ModifyTimeListener() {
					@Override
					public void time(String modifyTime) {
						params.put("time", modifyTime);
						getApps(cacheKey, params, categoryId, deviceType, pageIndex);
					}
				});
				//如果不是第一页，不需要更新时间戳
			} else {
				params.put("time", "0");
				getApps(cacheKey, params, categoryId, deviceType, pageIndex);
			}

		}
	}

	/** 获取搜索结果
	 * 
	 * @param keyWord
	 */
	public void search(String keyWord) {
		// A null or empty keyword stops here with a toast; a whitespace-only keyword is passed on.
		if (keyWord == null || "".equals(keyWord)) {
			mCloudShopView.showToast("搜索内容不能为空！");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			mCloudShopView.showToast("您的网络已断开，请检查网络！");
		} else {
			mLoadingDialog.showLoading("正在搜索...");

			mSearchAppModel.searchApps(keyWord,
					new ResponseCallback<ArrayList<AppInfo>>() {

						@Override
						public void onResult(NetResponse<ArrayList<AppInfo>> result) {

							// The dialog is dismissed before any branch, so it closes whatever the
							// response is; a successful response with a status other than 100 does
							// nothing more.
							mLoadingDialog.dismiss();
							if (result.getSuccess()) {
								if (100 == result.getStatus()) {
									// A null list only shows a toast. An empty list shows the same
									// toast and is still passed to showSearchApps.
									if (result.getData() == null) {
										mCloudShopView.showToast("您搜的应用未能找到!");

									} else {
										if(result.getData().size() == 0 ){
											mCloudShopView.showToast("您搜的应用未能找到!");
										}
										mCloudShopView.showSearchApps(result.getData());
									}
								}
							} else {
								mCloudShopView.showToast("您搜的应用未能找到!");
							}
						}
					}
			);
		}
	}


}
