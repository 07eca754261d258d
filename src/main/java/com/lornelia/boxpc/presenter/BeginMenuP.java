/*
 * Runs a launcher start menu: it loads the frequent app list, the tile grid, the handpicked list
 * and the tile ads into AppsView, showing each local cache first and then asking the network. Each
 * section has a need flag that a successful response clears, so later loads skip that section.
 * initDataUI resets the flags when AppConfig.userType differs from mPersonType, and the
 * account-change broadcast clears mPersonType to force that. While userName is still null, a
 * one-shot Timer task re-enters the load through ReflectInvoker every 500 ms. Clicks, long-press
 * menu choices and broadcasts open apps, log clicks and add or remove tiles. Download progress
 * goes back to the view tagged with its section type.
 */
package com.lornelia.boxpc.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AdRequest;
import com.lornelia.boxpc.mode.AppClickLogRequest;
import com.lornelia.boxpc.mode.AppListRequest;
import com.lornelia.boxpc.mode.DistrConfigListener;
import com.lornelia.boxpc.mode.DistrConfigRequest;
import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.UserLogCallback;
import com.lornelia.boxpc.mode.UserLogRequest;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.DistrConfigInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.DownloadProgressListener;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.MenuCloseListener;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.utils.ReflectInvoker;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.view.AppsView;
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.notificationbox.DragLongPressHelper;
import com.lornelia.utils.appcache.AppRepository;
import com.lornelia.utils.appcache.ModifyTimeListener;
import com.lornelia.utils.appcache.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements AppMenuListener so the long-press helper built in the constructor can report the
 * chosen item to onMenuItemClicked.
 */
public class BeginMenuP implements AppMenuListener {
	private static final String TAG = BeginMenuP.class.getSimpleName();
	Context mContext;
	AppsView mBeginMenuView;
	private MagnetRemovedReceiver magnetRemovedReceiver;
	private Timer mTimer;
	private AppListRequest mAppListModel;
	private AdRequest mGetAdAppListModel;
	private AppClickLogRequest mLocalAppClickRecordModel;
	private DragLongPressHelper mAppLongClickMenuPop;
	
	/**
	 * Section codes pick the view setter for list data and tag download progress: 1 goes to
	 * setDesktopApps, 2 to setGridApps, and any other value to setHandPickApps.
	 */
	public static final int HANDPICK_TYPE = 3;
	public static final int TILE_TYPE = 2;
	public static final int APPLIST_TYPE = 1;
	/**
	 * Each need flag stays true until its section gets a successful network response; the getX
	 * methods do nothing while it is false. mNeedGetTileList also blocks tile add and delete until
	 * the grid is confirmed.
	 */
	boolean mNeedGetAppList = true;
	boolean mNeedGetTileList = true;
	private boolean mNeedGetPersonInfo = true;
	private boolean mNeedGetPersonIcon = true;
	boolean mNeedGetAdAppList = true;
	boolean mNeedGetHandpickList = true;
	/**
	 * Only ever holds "1" or the distributor config's ad setting.
	 */
	String mTileADConfig = "0";
	/**
	 * The user type the flags were last reset for; null makes the next initDataUI reset every
	 * flag.
	 */
	String mPersonType;

	private AppListDownloadChange mAppListDownloadChange;
	private TileDownloadChange mTileDownloadChange;
	private MenuClosedListener mMenuClosedListener;
	
	public BeginMenuP(Context context, AppsView beginMenuView) {
		mContext = context;
		mBeginMenuView = beginMenuView;
		mAppListModel = new AppListRequest();
		mGetAdAppListModel = new AdRequest();
		mLocalAppClickRecordModel = new AppClickLogRequest();
		
		mAppLongClickMenuPop = new DragLongPressHelper(mContext, 3);
		mAppLongClickMenuPop.setOnMenuItemListener(this);

		// Created once, so every open call from a section reports progress through the same
		// section-tagged listener.
		mAppListDownloadChange = new AppListDownloadChange(this);
		mTileDownloadChange = new TileDownloadChange(this);
		mMenuClosedListener = new MenuClosedListener(this);
	}
	
	/**
	 * On success the section's flag clears even when no new data arrives, so the next initDataUI
	 * does not fetch it again; on failure the flag stays true and the section is retried. Only
	 * status 100 carries new data: the view list is replaced, the whole response is saved under
	 * cacheKey for readCacheData, and the key is marked in shared prefs. Any other status keeps
	 * what the cache already showed.
	 */
	final void getAppData(final String cacheKey, final int type, final Map<String, String> requestParams) {
		mAppListModel.fetchAppList(requestParams, new ResponseCallback<ArrayList<AppInfo>>() {
			@Override
			public void onResult(NetResponse<ArrayList<AppInfo>> response) {
				if (response.getSuccess()) {
					FloatTipManager.enqueueIfVerbose(cacheKey + "获取网络数据成功");
					
					if (type == APPLIST_TYPE) {
						mNeedGetAppList = false;
					} else if (type == TILE_TYPE) {
						mNeedGetTileList = false;
					} else {
						mNeedGetHandpickList = false;
					}
					
					// 状态 100 表示返回了新数据
					if (100 == response.getStatus()) {
						FloatTipManager.enqueueIfVerbose(cacheKey + "获取网络数据成功，使用新数据");
						if (type == APPLIST_TYPE) {
							mBeginMenuView.setDesktopApps(response.getData());
						} else if (type == TILE_TYPE) {
							mBeginMenuView.setGridApps(response.getData());
						} else {
							mBeginMenuView.setHandPickApps(response.getData());
						}
						Log.i("dev1", cacheKey + "new data");
						AppRepository.getInstance().saveObject(cacheKey, response);
						
						// getTileList reads this marker to decide whether a "0hhhh" user's tile
						// cache can stand in for the network.
						if (!SharedPrefsUtil.hasValue(mContext, cacheKey)) {
							SharedPrefsUtil.putValue(mContext, cacheKey, cacheKey);
						}
					} else {
						Log.i("dev1", cacheKey + "old data");
						FloatTipManager.enqueueIfVerbose(cacheKey + "获取网络数据成功，使用旧数据");
					}
				} else {
					FloatTipManager.enqueueIfVerbose(cacheKey + "获取网络数据失败");
					Log.i("dev1", cacheKey + "," + "err:" + response.getMsg());
				}
			}
		});
	}
	
	/**
	 * The cache key joins userType and section, so each user type keeps its own copy; userType
	 * "0hhhh" uses "0hhhhAppListKey". The cached list is shown first. The request waits until the
	 * repository returns the cache's modify time, which it sends as the time parameter.
	 */
	private void getAppList() {
		if (mNeedGetAppList) {
			final String cacheKey = AppConfig.userType + "AppListKey";
			readCacheData(cacheKey, APPLIST_TYPE);
			final Map<String, String> requestParams = getAppRequestParams("frequent_list");
			AppRepository.getInstance().loadAppInfo(cacheKey, new ModifyTimeListener() {
				@Override
				public void time(String ts) {
					requestParams.put("time", ts);
					getAppData(cacheKey, APPLIST_TYPE, requestParams);
				}
			});
		}
	}

	/**
	 * user_status is "0" only when userType is "0hhhh" and "1" otherwise. distrid is left out when
	 * distributorId is -1, so the request then carries only uname, pwd, op, user_status, key and
	 * device.
	 */
	private Map<String, String> getAppRequestParams(String op) {
		Map<String, String> requestParams = new HashMap<>();
		requestParams.put("uname", AppConfig.userName);
		requestParams.put("pwd", AppConfig.userPassword);
		requestParams.put("op", op);
		requestParams.put("user_status", "0hhhh".equals(AppConfig.userType) ? "0" : "1");
		requestParams.put("key", "postkey");
		if (AppConfig.distributorId != -1) {
			requestParams.put("distrid", AppConfig.distributorId + "");
		}
		requestParams.put("device", "tv");
		return requestParams;
	}

	/**
	 * Used offline and while the user name is pending. It takes the user type from the
	 * "PersonType" preference, defaulting to "0hhhh", not from AppConfig.userType. It touches no
	 * need flags, so the network load still runs later.
	 */
	private void getCacheData() {
		String personType =  (String) SharedPrefsUtil.getValue(mContext, "PersonType", "0hhhh");
		String tileKey = personType + "TileKey";
		String appListKey = personType + "AppListKey";
		String handpickKey = personType + "handpickListKey";
		readCacheData(tileKey, TILE_TYPE);
		readCacheData(appListKey, APPLIST_TYPE);
		readCacheData(handpickKey, HANDPICK_TYPE);
		readCacheTileAdData();
	}
	
	/**
	 * Unlike the app and tile requests, this one carries no uname, pwd or user_status: only op,
	 * key, device, an optional distrid and time.
	 */
	private void getHandpickList() {
		if (mNeedGetHandpickList) {
			final String cacheKey = AppConfig.userType + "handpickListKey";
			readCacheData(cacheKey, HANDPICK_TYPE);
			final Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("op", "handpick_list");
			requestParams.put("key", "postkey");
			requestParams.put("device", "tv");
			if (AppConfig.distributorId != -1) {
				requestParams.put("distrid", AppConfig.distributorId + "");
			}

			AppRepository.getInstance().loadAppInfo(cacheKey, new ModifyTimeListener() {
				@Override
				public void time(String ts) {
					requestParams.put("time", ts);
					getAppData(cacheKey, HANDPICK_TYPE, requestParams);
				}
			});
		}
	}

	/**
	 * The info flag clears on the first call, but the icon flag stays true while avatarUrl is
	 * null. A later initDataUI therefore pushes the user info again once an avatar URL exists.
	 */
	private void getPersonInfo() {
		if (mNeedGetPersonInfo || mNeedGetPersonIcon) {
			mBeginMenuView.setUserInfo(AppConfig.avatarUrl, AppConfig.userName, "");
			mNeedGetPersonInfo = false;
			if (AppConfig.avatarUrl != null) {
				mNeedGetPersonIcon = false;
			}
		}
	}
	
	/**
	 * The argument is the timestamp from loadAppInfo, not a cache key, and it is handed to
	 * fetchAds. The status-100 rule matches getAppData. Ads use the fixed key "TileAdAppKey",
	 * which does not change with the user type.
	 */
	final void getTileAdAppData(final String cacheKey) {
		mGetAdAppListModel.fetchAds(cacheKey, new ResponseCallback<ArrayList<TileAdApp>>() {
			@Override
			public void onResult(NetResponse<ArrayList<TileAdApp>> response) {
				if (response.getSuccess()) {
					FloatTipManager.enqueueIfVerbose("磁贴区获取系统广告成功");
					mNeedGetAdAppList = false;
					if (response.getStatus() == 100) {
						FloatTipManager.enqueueIfVerbose("磁贴区获取系统广告成功，使用新数据");
						if(!SharedPrefsUtil.hasValue(mContext, "TileAdAppKey")){
							SharedPrefsUtil.putValue(mContext, "TileAdAppKey", "TileAdAppKey");
						}
						mBeginMenuView.setTileAds(response.getData());
						AppRepository.getInstance().saveTileAds("TileAdAppKey",response);
					} else {
						FloatTipManager.enqueueIfVerbose("磁贴区获取系统广告成功，使用旧数据");
					}
				} else {
					FloatTipManager.enqueueIfVerbose("磁贴区获取系统广告失败");
				}
			}
		});
	}
	
	private void getTileAdAppList() {
		if (mNeedGetAdAppList ) {
			readCacheTileAdData();
			AppRepository.getInstance().loadAppInfo("TileAdAppKey", new ModifyTimeListener() {
				@Override
				public void time(String ts) {
					getTileAdAppData(ts);
				}
			});
		}
	}
	
	/**
	 * initDataUI sets this flag back to true whenever the user type changes, which overrides a
	 * value set here.
	 */
	public void setLoadTileAd(boolean needLoad) {
		mNeedGetAdAppList = needLoad;
	}
	
	/**
	 * For "0hhhh" users whose tile key is already marked in shared prefs, the cached grid is
	 * final: the flag clears and no request is sent. Every other case fetches op magnetic_list
	 * with the cache's modify time.
	 */
	private void getTileList() {
		if (mNeedGetTileList) {
			final String cacheKey = AppConfig.userType + "TileKey";
			
			readCacheData(cacheKey, TILE_TYPE);
			if (AppConfig.userType.equals("0hhhh") && SharedPrefsUtil.hasValue(mContext, cacheKey)) {
				mNeedGetTileList = false;
			} else {
				final Map<String, String> requestParams = getAppRequestParams("magnetic_list");
				AppRepository.getInstance().loadAppInfo(cacheKey, new ModifyTimeListener() {
					@Override
					public void time(String ts) {
						requestParams.put("time", ts);
						getAppData(cacheKey, TILE_TYPE, requestParams);
					}
				});
			}
		}
	}

	/**
	 * When the cache, its data or the view is missing, the view is left as it is, except that a
	 * tile key whose view exists sets the grid to an empty list. This gives the grid a defined
	 * state even with no cache. Only the key text decides this, through contains("TileKey").
	 */
	private void readCacheData(final String cacheKey, final int type) {
		AppRepository.getInstance().fetchAppList(cacheKey, new ValueCallback<NetResponse<ArrayList<AppInfo>>>() {
			@Override
			public void onValue(NetResponse<ArrayList<AppInfo>> cacheData) {
				if (cacheData != null && mBeginMenuView != null && cacheData.getData() != null) {
					FloatTipManager.enqueueIfVerbose(cacheKey + ",读取本地缓存成功，" + cacheData.getData().size());
					if (type == APPLIST_TYPE) {
						mBeginMenuView.setDesktopApps(cacheData.getData());
					} else if(type == TILE_TYPE) {
						mBeginMenuView.setGridApps(cacheData.getData());
					} else {
						mBeginMenuView.setHandPickApps(cacheData.getData());
					}
				} else {
					if (cacheKey.contains("TileKey") && mBeginMenuView != null) {
						ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();
						mBeginMenuView.setGridApps(appInfos);
					}
					FloatTipManager.enqueueIfVerbose(cacheKey + ",读取本地缓存数据为空");
				}
			}
		});
	}
	
	/**
	 * Unlike readCacheData, this checks only that the cached response exists and passes its data
	 * to the view even if that data is null.
	 */
	private void readCacheTileAdData() {
		AppRepository.getInstance().fetchTileAds("TileAdAppKey", new ValueCallback<NetResponse<ArrayList<TileAdApp>>>() {
			@Override
			public void onValue(NetResponse<ArrayList<TileAdApp>> cacheData) {
				if (cacheData != null) {
					FloatTipManager.enqueueIfVerbose("系统磁贴区读取本地缓存成功");
					mBeginMenuView.setTileAds(cacheData.getData());
				} else {
					FloatTipManager.enqueueIfVerbose("系统磁贴区读取本地缓存失败");
				}
			}
		});
	}
	
	/**
	 * The download listeners call this through ReflectInvoker by the string "downloadChangedUI",
	 * so renaming it or changing its parameters breaks progress updates without a compile error.
	 */
	protected void downloadChangedUI(int appType, String packageName, int progress, byte status) {
		mBeginMenuView.updateProgress(appType, packageName, progress, status);
	}

	/**
	 * Offline, it shows a message, fills the menu from cache and returns with all flags untouched,
	 * so the full load happens on a later call.
	 */
	public void initDataUI() {
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			mBeginMenuView.showMessage("您的网络已断开，请检查您的网络！");
			getCacheData();
			return;
		}

		if (!AppConfig.userType.equals(mPersonType)) {
			mNeedGetAppList = true;
			mNeedGetTileList = true;
			mNeedGetPersonInfo = true;
			mNeedGetPersonIcon = true;
			// Because mTileADConfig is set to "1" just before the check, this path always sets
			// mNeedGetAdAppList to true.
			mTileADConfig = "1";
			if (mTileADConfig.equals("1")) {
				mNeedGetAdAppList = true;
			} else {
				mNeedGetAdAppList = false;
			}
			mNeedGetHandpickList = true;
			mPersonType = AppConfig.userType;
		}

		// The retry task runs on the Timer's own thread, not the UI thread, and calls this method
		// again by name. That call either reschedules itself or runs the full load. Forcing
		// mNeedGetPersonInfo true makes the name appear once it is known. unRegisterBroadCast
		// cancels any pending retry.
		if (AppConfig.userName == null) { // 用户名尚未就绪，先读缓存，稍后重试
			FloatTipManager.enqueueIfVerbose("等待获取用户名");
			getCacheData();
			mNeedGetPersonInfo = true;
			if (mTimer == null) {
				mTimer = new Timer();
			}
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					ReflectInvoker.invokeMethod(BeginMenuP.this, "initDataUI");
				}
			}, 500);
		} else {
			// Each getter checks its own flag, so repeated calls fetch only the sections that
			// failed or were reset by a user change.
			getPersonInfo();
			getAppList();
			getTileList();
			getTileAdAppList();
			getHandpickList();
		}
	}
	
	/**
	 * On success it loads the tile list and applies the config's store login type and tile ad
	 * visibility. On failure it asks again at once, but only while the network is up; offline it
	 * stops.
	 */
	public void initTileData() {
		DistrConfigRequest.fetchConfig(new DistrConfigListener() {
			@Override
			public void onResult(DistrConfigInfo info) {
				if (info.isSuccess()) {
					initTileDataUI();
					mBeginMenuView.setLoginType(info.getStore());
					mBeginMenuView.showTileAd(info.getShowTileAreaAd());
					mTileADConfig = info.getShowTileAreaAd();
				} else if (NetworkUtils.isNetworkAvailable(mContext)) {
					initTileData();
				}
			}
		});
	}
	
	/**
	 * It waits for userName in the same 500 ms steps as initDataUI, then loads only the tile
	 * section.
	 */
	protected void initTileDataUI() {
		if (AppConfig.userName == null) {
			if (mTimer == null) {
				mTimer = new Timer();
			}
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					ReflectInvoker.invokeMethod(BeginMenuP.this, "initTileDataUI");
				}
			}, 500);
		} else {
			getTileList();
		}
	}

	/**
	 * Opens from the ad and handpick sections pass no progress listener and log only when apptype
	 * is set. The log codes are "3" for ads, "4" for the app list and handpick, "7" for tiles and
	 * "5" for locally added tiles.
	 */
	public void onAdAppClick(AppInfo appInfo) {
		OpenAppUtil.openApp(mContext, appInfo, null, mMenuClosedListener);
		if (appInfo != null && appInfo.getApptype() != null) {
			PackageUtil.logAppClick(mContext, appInfo, "3");
		}
	}

	public void onAppListItemClick(AppInfo appInfo) {
		OpenAppUtil.openApp(mContext, appInfo, mAppListDownloadChange, mMenuClosedListener);
		PackageUtil.logAppClick(mContext, appInfo, "4");
	}
	
	public void onHandPickAppClick(AppInfo appInfo) {
		OpenAppUtil.openApp(mContext, appInfo, null, mMenuClosedListener);
		if (appInfo != null && appInfo.getApptype() != null) {
			PackageUtil.logAppClick(mContext, appInfo, "4");
		}
	}

	/**
	 * The action is chosen by the title text at buttonIndex in
	 * LongClickMenuView.shortcutMenuItems, so the index must be in range and the titles must equal
	 * these literals. For uninstall, the tile is also dropped only on the InstallUtil path, used
	 * when it is enabled and is_install is "1". The other path hands the package to PackageUtil
	 * and leaves the tile in place.
	 */
	@Override
	public void onMenuItemClicked(final int buttonIndex, final AppInfo appInfo) {
		String title = LongClickMenuView.shortcutMenuItems[buttonIndex];
		if ("打开应用".equals(title)) {
			OpenAppUtil.openApp(mContext, appInfo, mTileDownloadChange, mMenuClosedListener);
		} else if ("卸载应用".equals(title)) {
			if (AppConfig.installUtilEnabled && "1".equals(appInfo.getIs_install())) {
				InstallUtil.init(mContext).unInstallApk(appInfo.getStart_name());
				deleteTileAppInfos(appInfo);
			} else {
				PackageUtil.uninstallApp(mContext, appInfo.getStart_name());
			}
		} else if ("删除图标".equals(title)) {
			deleteTileAppInfos(appInfo);
		}
	}

	public void onTileAppClick(AppInfo appInfo) {
		OpenAppUtil.openApp(mContext, appInfo, mTileDownloadChange, mMenuClosedListener);
		PackageUtil.logAppClick(mContext, appInfo, "7");
	}

	/**
	 * Users of type "0hhhh" get LoginActivity; any other type needs mContext to be a
	 * LauncherActivity, because the cast throws otherwise. The menu closes in both cases.
	 */
	public void openLoginView() {
		if (AppConfig.userType.equals("0hhhh")) {
			Intent intent = new Intent();
			intent.setClass(mContext, LoginActivity.class);
			mContext.startActivity(intent);
		} else {
			AppInfo appInfo = new AppInfo();
			appInfo.setName("个人中心");
			((LauncherActivity) mContext).showAccountView(appInfo);
		}
		mBeginMenuView.closeMenu();
	}

	/**
	 * The receiver is created once and kept across unregistering, so later registrations reuse the
	 * same instance.
	 */
	public void registerBroadCast() {
		if (magnetRemovedReceiver == null) {
			magnetRemovedReceiver = new MagnetRemovedReceiver(this);
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
		intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
		intentFilter.addAction("com.tile.operate");
		intentFilter.addAction("unload.app.submenu.com");
		intentFilter.addAction("install.app.submenu.com");
		intentFilter.addAction("account.change.action");
		// Only this app and the system reach the receiver, where the platform can say so.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(magnetRemovedReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.registerReceiver(magnetRemovedReceiver, intentFilter);
		}
	}

	public void tileAppLongClick(View parent, View v, AppInfo appInfo) {
		mAppLongClickMenuPop.showAtView(parent, v, appInfo);
	}

	/**
	 * Cancelling and clearing the timer stops pending initDataUI or initTileDataUI retries, and a
	 * later retry path creates a fresh Timer.
	 */
	public void unRegisterBroadCast() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mContext != null && magnetRemovedReceiver != null) {
			mContext.unregisterReceiver(magnetRemovedReceiver);
		}
	}

	/**
	 * Closes the menu only when the opener reports true, which lets an open that fails or stays in
	 * place keep the menu visible.
	 */
	static class MenuClosedListener implements MenuCloseListener {
		final BeginMenuP presenter;

		MenuClosedListener(BeginMenuP presenter) {
			this.presenter = presenter;
		}

		@Override
		public void onMenuClosed(boolean needClosed) {
			if (needClosed) {
				presenter.mBeginMenuView.closeMenu();
			}
		}
	}

	/**
	 * Ignores the incoming appType and reports APPLIST_TYPE, so the view updates the item in the
	 * app list section.
	 */
	static class AppListDownloadChange implements DownloadProgressListener {
		final BeginMenuP presenter;

		AppListDownloadChange(BeginMenuP presenter) {
			this.presenter = presenter;
		}

		@Override
		public void onDownloadProgress(int appType, String packageName, int progress, byte status) {
			ReflectInvoker.invokeMethod(presenter, "downloadChangedUI", APPLIST_TYPE, packageName, progress, status);
		}
	}

	/**
	 * Same routing as AppListDownloadChange, tagged TILE_TYPE so progress lands on the grid tile.
	 */
	static class TileDownloadChange implements DownloadProgressListener {
		final BeginMenuP presenter;

		TileDownloadChange(BeginMenuP presenter) {
			this.presenter = presenter;
		}

		@Override
		public void onDownloadProgress(int appType, String packageName, int progress, byte status) {
			ReflectInvoker.invokeMethod(presenter, "downloadChangedUI", TILE_TYPE, packageName, progress, status);
		}
	}

	/**
	 * For "com.tile.operate", an "AperateType" of "AperateAdd" adds the "DadaAppInfo" tile, and
	 * any other value, including a missing one, deletes it. Account change clears mPersonType so
	 * the next initDataUI reloads everything. The two submenu actions remove or add by package
	 * name. Package added and removed broadcasts match no branch and do nothing here.
	 */
	public static class MagnetRemovedReceiver extends BroadcastReceiver {
		final BeginMenuP presenter;

		public MagnetRemovedReceiver(BeginMenuP presenter) {
			this.presenter = presenter;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null || intent.getAction() == null) {
				return;
			}

			if ("com.tile.operate".equals(intent.getAction())) {
				String type = intent.getStringExtra("AperateType");
				final AppInfo appInfo = (AppInfo) intent.getSerializableExtra("DadaAppInfo");
				if (appInfo != null) {
					if ("AperateAdd".equals(type)) {
						presenter.addTileAppInfos(appInfo);
					} else {
						presenter.deleteTileAppInfos(appInfo);
					}
				}
			} else if ("account.change.action".equals(intent.getAction())) {
				presenter.mPersonType = null;
			} else if ("unload.app.submenu.com".equals(intent.getAction())) {
				String packageName = intent.getStringExtra("packageName");
				if (presenter.mBeginMenuView != null) {
					presenter.mBeginMenuView.removeAppByStartName(packageName);
				}
			} else if (intent.getAction().equals("install.app.submenu.com")) {
				String packageName = intent.getStringExtra("packageName");
				if (presenter.mBeginMenuView != null) {
					presenter.mBeginMenuView.addTile(AppUtils.buildAppInfo(context, packageName));
				}
			}
		}
	}

	/**
	 * Refused while mNeedGetTileList is true, so edits never run ahead of the real grid. Apptype
	 * "200" is added only on the device: the cache, the grid and click log "5". Any other type
	 * first needs the server to accept "add_magnetic" for the app id; on failure the cache and
	 * grid stay unchanged.
	 */
	final void addTileAppInfos(final AppInfo appInfo) {
		if (mNeedGetTileList) {
			mBeginMenuView.showMessage("服务器繁忙，请稍后重试！");
			return;
		}

		if ("200".equals(appInfo.getApptype())) {
			final String tileDataFileName = AppConfig.userType + "TileKey";
			AppRepository.getInstance().cacheAppInfo(tileDataFileName, appInfo);
			mBeginMenuView.addAppToGrid(appInfo);
			mBeginMenuView.showMessage("添加成功！");
			mLocalAppClickRecordModel.logAppClick(mContext, appInfo, "5");
			return;
		}

		UserLogRequest.log(appInfo.getId(), "add_magnetic", new UserLogCallback() {
			@Override
			public void onResult(SimpleResult result) {
				if (result.isSuccess()) {
					final String tileDataFileName = AppConfig.userType + "TileKey";
					AppRepository.getInstance().cacheAppInfo(tileDataFileName, appInfo);
					mBeginMenuView.addAppToGrid(appInfo);
					mBeginMenuView.showMessage("添加成功！");
				} else {
					mBeginMenuView.showMessage("添加失败，请检查网络！");
				}
			}
		});
	}

	/**
	 * Mirrors addTileAppInfos with the same guard and "200" local path. Other types need
	 * "delete_magnetic" to succeed before the app id leaves the cache and grid. No click is logged
	 * for deletes.
	 */
	final void deleteTileAppInfos(final AppInfo appInfo) {
		if (mNeedGetTileList) {
			mBeginMenuView.showMessage("服务器繁忙，请稍后重试！");
			return;
		}
		
		if ("200".equals(appInfo.getApptype())) {
			String tileDataFileName = AppConfig.userType + "TileKey";
			AppRepository.getInstance().removeAppById(tileDataFileName, appInfo.getId());
			mBeginMenuView.removeAppById(appInfo.getId());
			mBeginMenuView.showMessage("删除成功！");
			return;
		}
		
		UserLogRequest.log(appInfo.getId(), "delete_magnetic", new UserLogCallback() {
			@Override
			public void onResult(SimpleResult result) {
				if (result.isSuccess()) {
					String tileDataFileName = AppConfig.userType + "TileKey";
					AppRepository.getInstance().removeAppById(tileDataFileName, appInfo.getId());
					mBeginMenuView.removeAppById(appInfo.getId());
					mBeginMenuView.showMessage("删除成功！");
				} else {
					mBeginMenuView.showMessage("删除失败，请检查网络！");
				}
			}
		});
	}
}
