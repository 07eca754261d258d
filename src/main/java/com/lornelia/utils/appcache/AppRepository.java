/*
 * Keeps app lists and several other responses in an asynchronous key-value cache through
 * CacheManager. Reads go through loadAsync with a Gson type token and the shared Handler and end
 * in a ValueCallback; writes go through saveAsync. An app-list update is a load followed by a save
 * inside a callback class, so the caller gets no result and the write happens after the call
 * returns. Launcher and tile keys are a user prefix plus a fixed suffix.
 */
package com.lornelia.utils.appcache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.utils.AppUtils;

import java.util.ArrayList;

public class AppRepository {
    /**
     * Created when the class initializes, on whichever thread first uses it; the no-argument
     * Handler constructor binds to that thread's Looper and throws if it has none.
     */
    private static Handler handler = new Handler();
    private static AppRepository instance;

    /**
     * Lazily builds the single instance; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static AppRepository getInstance() {
        if (instance == null) {
            synchronized (AppRepository.class) {
                if (instance == null) {
                    instance = new AppRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The key is the prefix with "LauncherAppKey" appended, so prefix 0hhhh reads and writes
     * 0hhhhLauncherAppKey.
     */
    private void saveLauncherApp(String userKey, AppInfo app) {
        String launcherKey = userKey + "LauncherAppKey";
        fetchAppList(launcherKey, new AddLocalAppCallback(this, app, launcherKey, userKey));
    }

    /**
     * Starts two independent loads, one for the launcher list and one for the tile list; nothing
     * orders their callbacks.
     */
    private void removeFromLauncherAndTile(String userKey, String packageName) {
        String launcherKey = userKey + "LauncherAppKey";
        fetchAppList(launcherKey, new RemoveAppCallback(this, packageName, userKey, launcherKey));
        String tileKey = userKey + "TileKey";
        fetchAppList(tileKey, new DeleteAppCallback(this, packageName, tileKey));
    }

    /**
     * If no AppInfo can be built for the package, nothing is cached; otherwise the same entry goes
     * into both the 0hhhh and 1hhhh launcher lists.
     */
    public void cacheLauncherApp(Context context, String packageName) {
        AppInfo app = AppUtils.buildAppInfo(context, packageName);
        if (app != null) {
            saveLauncherApp("0hhhh", app);
            saveLauncherApp("1hhhh", app);
        }
    }

    /**
     * Only the 0hhhh launcher list is read and filtered here.
     */
    public void loadLauncherApps(SuccessListener callback) {
        fetchAppList("0hhhhLauncherAppKey", new LauncherListFilter(this, callback));
    }

    /**
     * One package name leads to four loads: the launcher and tile keys for 0hhhh and for 1hhhh.
     */
    public void cacheLauncherEntries(String packageName) {
        removeFromLauncherAndTile("0hhhh", packageName);
        removeFromLauncherAndTile("1hhhh", packageName);
    }

    public void cacheAppInfo(String key, AppInfo app) {
        fetchAppList(key, new AppAddListener(this, app, key));
    }

    public void loadAppInfo(String key, ModifyTimeListener callback) {
        fetchAppList(key, new ModifyTimeCallback(this, key, callback));
    }

    /**
     * T is not checked: the value is decoded as NetResponse<ArrayList<CloudShopSearchMenuItem>>
     * whatever T is, so callers must expect that type.
     */
    public <T> void fetchObject(String key, ValueCallback<T> callback) {
        CacheManager.loadAsync(key, new ShopSearchMenuResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), callback);
    }

    public <T> void saveObject(String key, T value) {
        CacheManager.saveAsync(key, value, new AppListTypeToken(this).getType(), BoxPcApplication.getAppContext());
    }

    public void removeAppById(String key, String id) {
        fetchAppList(key, new AppRemoveByIdListener(this, id, key));
    }

    /**
     * Loads with its own token and callback instead of fetchAppList, but decodes the same
     * NetResponse<ArrayList<AppInfo>> type.
     */
    public void saveAppList(String key, ArrayList<AppInfo> list) {
        CacheManager.loadAsync(key, new AppListReplaceResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), new AppListReplaceListener(this, list, key));
    }

    public void storeAppInfo(String key, AppInfo app) {
        fetchAppList(key, new AddAppToCacheCallback(this, app, key));
    }

    /**
     * Decodes as CloudShopNetResponse, the type storeValue writes with, regardless of T.
     */
    public <T> void fetchResponse(String key, ValueCallback<T> callback) {
        CacheManager.loadAsync(key, new ShopLoadResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), callback);
    }

    public <T> void saveResponse(String key, T response) {
        CacheManager.saveAsync(key, response, new CloudShopSearchMenuTypeToken(this).getType(), BoxPcApplication.getAppContext());
    }

    public void removeAppFromList(String key, String id) {
        fetchAppList(key, new ReplaceAppCallback(this, id, key));
    }

    public void appendAppList(String key, ArrayList<AppInfo> list) {
        CacheManager.loadAsync(key, new AppListAppendResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), new AppListAppendListener(this, list, key));
    }

    public void fetchAppList(String key, ValueCallback<NetResponse<ArrayList<AppInfo>>> callback) {
        CacheManager.loadAsync(key, new AppListResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), callback);
    }

    public <T> void storeValue(String key, T response) {
        CacheManager.saveAsync(key, response, new ShopResponseType(this).getType(), BoxPcApplication.getAppContext());
    }

    public void clearAppById(String key, String id) {
        fetchAppList(key, new SaveResponseCallback(this, id, key));
    }

    public void fetchTileAds(String key, ValueCallback<NetResponse<ArrayList<TileAdApp>>> callback) {
        CacheManager.loadAsync(key, new TileAdResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), callback);
    }

    public <T> void saveTileAds(String key, T response) {
        CacheManager.saveAsync(key, response, new TileAdSaveResponseType(this).getType(), BoxPcApplication.getAppContext());
    }

    public <T> void fetchOldOrders(String key, ValueCallback<T> callback) {
        CacheManager.loadAsync(key, new OldOrderLoadResponseType(this).getType(), handler, BoxPcApplication.getAppContext(), callback);
    }

    public <T> void saveOldOrders(String key, T response) {
        CacheManager.saveAsync(key, response, new OldOrderResponseType(this).getType(), BoxPcApplication.getAppContext());
    }

}
