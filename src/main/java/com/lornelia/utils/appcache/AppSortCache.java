/*
 * Caches one AppSortRes under a single fixed key, the class name held in TAG, and passes loaded
 * data to sort-order or type-order listeners through callback wrappers. getInstance returns the
 * instance held by AppSortHolder.
 */
package com.lornelia.utils.appcache;

import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppSortRes;

import java.lang.reflect.Type;

public class AppSortCache {

    /**
     * Per-instance Handler bound to the Looper of the thread that builds the instance; each load
     * passes it on.
     */
    private Handler handler = new Handler();

    private static final String TAG = AppSortCache.class.getName();

    public static AppSortCache getInstance() {
        return AppSortHolder.appSort;
    }

    private void fetchAppSort(String key, ValueCallback<AppSortRes> callback) {
        CacheManager.loadAsync(key, new AppSortResTypeToken(this), handler, callback, BoxPcApplication.getAppContext());
    }

    public void saveAppSort(AppSortRes appSort) {
        Type type = new AppSortSaveTypeToken(this).getType();
        CacheManager.saveAsync(TAG, appSort, type, BoxPcApplication.getAppContext());
    }

    public void loadAppSort(SortOrderListener load) {
        fetchAppSort(TAG, new SortOrderCallback(this, load));
    }

    public void loadAppSortList(TypeOrderListener load) {
        fetchAppSort(TAG, new TypeOrderCallback(this, load));
    }
}
