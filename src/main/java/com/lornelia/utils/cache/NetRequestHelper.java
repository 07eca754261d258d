/*
 * Reads and writes Gson-typed entries in DiskCacheManager's disk cache, always with the
 * application context. Plain saves call putAsync with a Type fixed by each method, and plain
 * fetches call getAsync and hand the result to the caller's callback. Edits go through
 * fetchAppList: it reads the cached app-list response under a key and hands it to a callback
 * object built with the edit's data. Launcher and tile lists exist in two copies, keyed by the
 * prefixes "0hhhh" and "1hhhh", and addAppInfoFromStore and clearLauncherKeys touch both copies.
 */
package com.lornelia.utils.cache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NetRequestHelper {
	private static NetRequestHelper instance = null;
	/**
	 * Created when the class is first initialized, so it binds to that thread's Looper; every
	 * getAsync call in this class receives it.
	 */
	private static Handler handler = new Handler();

	/**
	 * Creates the instance on first use; the second check inside the class lock makes two threads
	 * that both pass the first check still create only one instance.
	 */
	public static NetRequestHelper getInstance() {
		if (instance == null) {
			synchronized (NetRequestHelper.class) {
				if (instance == null) {
					instance = new NetRequestHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Reads the launcher list under parsedName + "LauncherAppKey" (e.g. "0hhhhLauncherAppKey") and
	 * hands it to an AddLocalAppCallback that carries appInfo, the key and the prefix.
	 */
	private void saveLauncherApp(String parsedName, AppInfo appInfo) {
		String cacheKey = parsedName + "LauncherAppKey";
		AddLocalAppCallback addLocalAppCallback = new AddLocalAppCallback(this, appInfo, cacheKey, parsedName);
		fetchAppList(cacheKey, addLocalAppCallback);
	}

	/**
	 * Issues two independent reads for one prefix: the launcher list goes to
	 * ReplaceStartAppCallback and the list under parsedName + "TileKey" goes to
	 * RemoveByStartNameCallback, both with startName; nothing here orders their completion.
	 */
	private void removeFromLauncherAndTile(String parsedName, String startName) {
		String launcherKey = parsedName + "LauncherAppKey";
		ReplaceStartAppCallback launcherCallback = new ReplaceStartAppCallback(this, startName, parsedName, launcherKey);
		fetchAppList(launcherKey, launcherCallback);
		String tileKey = parsedName + "TileKey";
		RemoveByStartNameCallback tileCallback = new RemoveByStartNameCallback(this, startName, tileKey);
		fetchAppList(tileKey, tileCallback);
	}

	/**
	 * 存入appkey
	 * @param mContext        上下文
	 * @param pkgName        包名
	 */
	public void addAppInfoFromStore(Context mContext, String pkgName) {
		AppInfo appInfo = AppUtils.buildAppInfo(mContext, pkgName);
		// When AppUtils returns null, nothing is queued for either prefix.
		if (appInfo != null) {
			saveLauncherApp("0hhhh", appInfo);
			saveLauncherApp("1hhhh", appInfo);
		}
	}

	/**
	 * Only the "0hhhh" launcher list is read; VisibleAppCallback passes its filtered copy to
	 * saveObject under the same key and then calls callback.
	 */
	public void loadLauncherApps(SimpleCallback callback) {
		VisibleAppCallback visibleAppCallback = new VisibleAppCallback(this, callback);
		fetchAppList("0hhhhLauncherAppKey" ,visibleAppCallback);
	}

	public void clearLauncherKeys(String startName) {
		removeFromLauncherAndTile("0hhhh", startName);
		removeFromLauncherAndTile("1hhhh", startName);
	}

	public void putAppInfo(String cacheKey, AppInfo appInfo) {
		// AddAppCallback appends appInfo and writes back only when a list with data is already
		// cached under cacheKey.
		AddAppCallback addAppCallback = new AddAppCallback(this, appInfo, cacheKey);
		fetchAppList(cacheKey, addAppCallback);
	}

	/**
	 * 获取key-value形式缓存数据
	 * @param key                    存储到缓存中的key值
	 * @param callback                StringResultCallback回调接口
	 */
	public void loadCache(String key, StringResultCallback callback) {
		// The key is read as an app-list response and passed to LastModifyTimeCallback, which
		// holds the caller's StringResultCallback.
		LastModifyTimeCallback resultCallback = new LastModifyTimeCallback(this, key, callback);
		fetchAppList(key ,resultCallback);
	}

	public <T> void fetchObject(String cacheKey, ResultCallback<T> callback) {
		// The Type always comes from SearchMenuToken, so the entry is read as a
		// CloudShopSearchMenuItem list response whatever T the callback declares.
		SearchMenuToken searchMenuToken = new SearchMenuToken(this);
		Type type = searchMenuToken.getType();
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), callback);
	}

	/**
	 * 缓存数据的一般方法   object
	 */
	public <T> void saveObject(String key, T value) {
		// The value is written with AppInfoListType's Type whatever T is; VisibleAppCallback
		// passes a NetResponse<ArrayList<AppInfo>> here.
		AppInfoListType token = new AppInfoListType(this);
		Type type = token.getType();
		DiskCacheManager.putAsync(key, value, type, BoxPcApplication.getAppContext());
	}

	public void putString(String key, String value) {
		// Nothing is stored here directly: key is read as an app-list response and value goes to
		// RemoveAppByIdCallback.
		RemoveAppByIdCallback removeCallback = new RemoveAppByIdCallback(this, value, key);
		fetchAppList(key, removeCallback);
	}

	public void saveAppList(final String cacheKey, final ArrayList<AppInfo> list) {
		// Reads the current entry with AppListSaveToken's Type and gives ReplaceAppListCallback
		// the new list and the key.
		AppListSaveToken saveToken = new AppListSaveToken(this);
		Type type = saveToken.getType();
		ReplaceAppListCallback replaceAppListCallback = new ReplaceAppListCallback(this, list, cacheKey);
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), replaceAppListCallback);
	}

	public void clearCache() {
		DiskCacheManager.clearAsync(BoxPcApplication.getAppContext());
	}

	public void updateAppInfo(String cacheKey, AppInfo appInfo) {
		InsertAppCallback updateAppCallback = new InsertAppCallback(this, appInfo, cacheKey);
		fetchAppList(cacheKey, updateAppCallback);
	}

	/**
	 * 移除字符串缓存中指定的数据
	 * @param key   对应的缓存命
	 * @param value 需要移除的数据			 
	 */
	public void removeString(String key, String value) {
		ReplaceAppByIdCallback replaceCallback = new ReplaceAppByIdCallback(this, value, key);
		fetchAppList(key, replaceCallback);
	}
	
	public <T> void saveList(String cacheKey, T value) {
		// As in saveObject, the Type comes from a fixed token class rather than from T; saveValue,
		// saveTyped, fetchTyped and saveTypedValue follow the same pattern with their own token
		// classes.
		CloudShopSearchMenuType searchMenuType =  new CloudShopSearchMenuType(this);
		Type type = searchMenuType.getType();
		DiskCacheManager.putAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
	}

	/**
	 * 缓存数据的一般方法 列表数据
	 */
	public <T> void fetchList(String cacheKey, ResultCallback<T> callback) {
		// Reads as CloudShopNetResponse, the same Type that saveValue writes with CloudShopToken.
		CloudShopFetchToken fetchToken = new CloudShopFetchToken(this);
		Type type = fetchToken.getType();
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), callback);
	}

	/**
	 * The shared read step behind the edit methods; the callback receives a
	 * NetResponse<ArrayList<AppInfo>>, parsed with AppListFetchToken's Type.
	 */
	public void fetchAppList(String cacheKey, ResultCallback<NetResponse<ArrayList<AppInfo>>> callback) {
		AppListFetchToken fetchToken = new AppListFetchToken(this);
		Type type = fetchToken.getType();
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), callback);
	}

	/**
	 * 存入key-value数据到缓存中
	 */
	public void putKeyValue(String key, String value) {
		// key is read as an app-list response and handed to SetLastModifyCallback together with
		// value.
		SetLastModifyCallback saveCallback = new SetLastModifyCallback(this, value, key);
		fetchAppList(key, saveCallback);
	}

	public <T> void saveValue(String cacheKey, T value) {
		CloudShopToken shopToken = new CloudShopToken(this);
		Type type = shopToken.getType();
		DiskCacheManager.putAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
	}

	public <T> void saveTyped(String cacheKey, T value) {
		TileAdListType tileAdListType = new TileAdListType(this);
		Type type = tileAdListType.getType();
		DiskCacheManager.putAsync(cacheKey, value, type, BoxPcApplication.getAppContext());
	}

	/**
	 * 获取tile广告缓存
	 * @param cacheKey            对应的缓存字符串
	 * @param callback                回调接口
	 */
	public void fetchTileAds(String cacheKey , ResultCallback<NetResponse<ArrayList<TileAdApp>>> callback) {
		TileAdResponseType tileAdResponseType = new TileAdResponseType(this);
		Type type = tileAdResponseType.getType();
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), callback);
	}

	public <T> void fetchTyped(String cacheKey, ResultCallback<T> callback) {
		OldOrderListType oldOrderListType = new OldOrderListType(this);
		Type type = oldOrderListType.getType();
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), callback);
	}

	public <T> void saveTypedValue(String key, T value) {
		OldOrderResponseType oldOrderResponseType = new OldOrderResponseType(this);
		Type type = oldOrderResponseType.getType();
		DiskCacheManager.putAsync(key, value, type, BoxPcApplication.getAppContext());
	}

	public void saveAppListAsync(final String cacheKey, final ArrayList<AppInfo> list) {
		// Works like saveAppList, but reads with AppListResponseType's Type and gives the list and
		// key to AppendAppListCallback.
		AppListResponseType appListResponseType = new AppListResponseType(this);
		Type type = appListResponseType.getType();
		AppendAppListCallback appendAppListCallback = new AppendAppListCallback(this, list, cacheKey);
		DiskCacheManager.getAsync(cacheKey, type, handler, BoxPcApplication.getAppContext(), appendAppListCallback);
	}
}
