/*
 * Caches one AppSortRes under this class's name and serves it asynchronously. fetchSortResult
 * wraps a SortCallback and fetchSortTiles wraps a TileCallback, but both read the same entry
 * through requestSort, which also attaches an AppSortHandler. saveSortResult writes that same
 * entry, using AppSortResToken's Type.
 */
package com.lornelia.utils.cache;

import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppSortRes;

import java.lang.reflect.Type;

public class AppSortRequester {

	/**
	 * Bound to the Looper of the thread that constructs the instance, and passed to every read.
	 */
	private Handler handler = new Handler();
	private static final String TAG=AppSortRequester.class.getName();

	public static AppSortRequester getInstance()
	{
		return AppSortRequesterHolder.INSTANCE;
	}

	/**
	 * 缓存获取顺序异步回调
	 * @param sortCallback  回调接口
	 */
	public void fetchSortResult(SortCallback sortCallback)
	{
		SortOrderResultCallback orderResultCallback = new SortOrderResultCallback(this, sortCallback);
		requestSort(TAG, orderResultCallback);
	}

	/**
	 * 缓存获取tile异步回调
	 * @param tileCallback  回调接口
	 */
	public void fetchSortTiles(TileCallback tileCallback)
	{
		TypeOrderResultCallback orderResultCallback = new TypeOrderResultCallback(this,tileCallback);
		requestSort(TAG,orderResultCallback );
	}

	/**
	 * 缓存方法中将参数缓存为keyValue的形式
	 * @param appSortRes 存放到缓存中的参数，固定为AppSortRes对象
	 */
	public void saveSortResult(AppSortRes appSortRes) {
		Type typeToken = new AppSortResToken(this).getType();
		DiskCacheManager.putAsync(TAG, appSortRes, typeToken, BoxPcApplication.getAppContext());
	}

	/**
	 * 缓存方法
	 */
	private void requestSort(String key, ResultCallback<AppSortRes> callback) {
		AppSortHandler sortHandler = new AppSortHandler(this);
		DiskCacheManager.getAsync(key, sortHandler,handler,callback, BoxPcApplication.getAppContext());
	}
}
