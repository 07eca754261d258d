/*
 * Keeps process-wide launcher state and starts the app's SDKs. PluginHelper gets the base context
 * in attachBaseContext and again in onCreate. onCreate then sets up push, the plugin manager,
 * xUtils, floating tips, downloads and ApiStore, builds the shared lists, and reads the weather
 * flag and device type. Other code reaches the instance through the application context, as
 * CloudShopFragment does, and uses it as an in-memory registry of installed apps, tile apps and
 * open windows, plus the download task lists and page index. The debug and weather flags are
 * static and can be read without an instance.
 */
package com.lornelia.boxpc.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.apistore.sdk.ApiStoreSDK;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.data.ad.AdData;
import com.dralerio.droidplugin.pm.PluginManager;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ChannelUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.ValueHolder;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.LibraryInitializer;
import com.lornelia.utils.common.LogUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.dralerio.droidplugin.PluginHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xutils.x;

public class BoxPcApplication extends Application {

	/**
	 * Null until onCreate assigns it, which happens before initSdks because that method passes it
	 * to several SDKs.
	 */
	public static Context appContext;

	public ArrayList<AdData> downloadingTasks;
	public ArrayList<AdData> finishedTasks;
	public ArrayList<AdData> failedTasks;
	public int currentPage;

	/**
	 * Copy-on-write, so each loop over it walks a snapshot and removeWindowById can remove while
	 * iterating.
	 */
	private CopyOnWriteArrayList<ValueHolder> windows;
	private List<AppInfo> installedApps;
	private List<AppInfo> tileApps;

	private int deviceType = 0;
	private int accountType;


	private static boolean debugMode = false;
	/**
	 * The true initializer is replaced in every onCreate: it becomes the stored WeatherOpenKey
	 * value, or false when that key is absent.
	 */
	private static boolean weatherOpen = true;

	public static void setDebugMode(boolean debugMode) {
		BoxPcApplication.debugMode = debugMode;
	}

	public static void setWeatherOpen(boolean weatherOpen) {
		BoxPcApplication.weatherOpen = weatherOpen;
	}

	public static Context getAppContext() {
		return appContext;
	}
	public static boolean isDebugMode() {
		return debugMode;
	}
	public static boolean isWeatherOpen() {
		return weatherOpen;
	}

	private void initSdks() {
		PluginManager.getInstance().init(appContext);
		x.Ext.init(this);

		FloatTipManager.attach(appContext);
		LibraryInitializer.init(this);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BoxPcApplication.this);
		// commit writes synchronously, so the flag is stored before onCreate goes on; it is
		// rewritten as true on every start.
		preferences.edit().putBoolean("PREFERENCE_IS_TV", true).commit();
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Returns the first holder whose getValue equals startName, or null when none does.
	 */
	public ValueHolder findWindow(String startName) {
		for (int i = 0;i<windows.size();i++) {
			if (windows.get(i).getValue().equals(startName)) {
				return windows.get(i);
			}
		}
		return null;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void addInstalledApp(AppInfo info) {
		installedApps.add(info);
	}

	public void addWindow(ValueHolder holder) {
		windows.add(holder);
	}

	public void setInstalledApps(List<AppInfo> appInfos) {
		installedApps.clear();
		installedApps.addAll(appInfos);
	}

	@Override
	protected void attachBaseContext(Context base) {
		PluginHelper.getInstance().applicationAttachBaseContext(base);
		super.attachBaseContext(base);
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void addTileApp(AppInfo info) {
		tileApps.add(info);
	}

	/**
	 * Removes only the first entry whose id matches; the break leaves the for-each loop right
	 * after remove, which could otherwise throw ConcurrentModificationException on the ArrayList.
	 */
	public void removeInstalledApp(String start_name) {
		for (AppInfo info : installedApps) {
			if (info != null && info.getId().equals(start_name)) {
				installedApps.remove(info);
				break;
			}
		}
	}

	public void setTileApps(List<AppInfo> appInfos) {
		tileApps.clear();
		tileApps.addAll(appInfos);
	}

	public ValueHolder findWindowById(int id) {
		for (ValueHolder holder : windows) {
			if (id == holder.getType()) {
				return holder;
			}
		}
		return null;
	}

	public void removeTileApp(String start_name) {
		for (AppInfo info : tileApps) {
			if (info != null && info.getId().equals(start_name)) {
				tileApps.remove(info);
				break;
			}
		}
	}
	/**
	 * The key depends on the queried app: apptype "200" matches by start name, any other type
	 * matches by id and skips stored entries with a null id. Example: a type "200" app with start
	 * name s counts as installed if any stored entry has start name s, whatever its id.
	 */
	public boolean isInstalledApp(AppInfo info) {
		for (AppInfo installed : installedApps) {
			if ("200".equals(info.getApptype())) {
				if (info.getStart_name().equals(installed.getStart_name())) {
					return true;
				}
			}else {
				if (installed.getId() != null && installed.getId().equals(info.getId())) {
					return true;
				}
			}
		}
		return false;
	}

	public CopyOnWriteArrayList<ValueHolder> getWindows() {
		return windows;
	}

	/**
	 * Removes every holder whose type equals typeId, not just the first.
	 */
	public void removeWindowById(int typeId) {
		for (ValueHolder holder : windows) {
			if (typeId == holder.getType()) {
				windows.remove(holder);
			}
		}
	}

	/**
	 * Same matching rule as isInstalledApp, logging the queried type once per loop pass.
	 */
	public boolean isTileApp(AppInfo info) {
		for (AppInfo tile : tileApps) {
			LogUtil.d("ming","type:"+info.getApptype());
			if ("200".equals(info.getApptype())) {
				if (info.getStart_name().equals(tile.getStart_name())) {
					return true;
				}
			}else {
				if (tile.getId() != null && tile.getId().equals(info.getId())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		PluginHelper.getInstance().applicationOnCreate(getBaseContext());

		com.a.a.d config = new com.a.a.d(this,"YOUR_ANALYTICS_APP_KEY", ChannelUtil.getChannel(this));
		AppConfig.deviceChannel = PackageUtil.getDeviceChannel(this);
		ChannelUtil.load();
		com.a.a.b_2.a(config);
		// Must precede initSdks, which hands appContext to PluginManager and FloatTipManager.
		appContext = this;
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		initSdks();
		FileDownloader.init(appContext);
		ApiStoreSDK.init(this, "YOUR_APISTORE_API_KEY");
		downloadingTasks = new ArrayList<AdData>();
		finishedTasks = new ArrayList<AdData>();
		failedTasks = new ArrayList<AdData>();
		// The app and window lists exist only from here on, so the add, remove, find and is
		// methods above need onCreate to have run.
		installedApps = new ArrayList<>();
		tileApps = new ArrayList<>();
		windows = new CopyOnWriteArrayList<>();
		if (SharedPrefsUtil.hasValue(this,"WeatherOpenKey")) {
			weatherOpen = (boolean) SharedPrefsUtil.getValue(appContext,"WeatherOpenKey",false);
		} else {
			weatherOpen = false;
		}
		// Replaces the initial 0 with the type LauncherUtils reports.
		deviceType = LauncherUtils.getDeviceType(appContext);
	}


}
