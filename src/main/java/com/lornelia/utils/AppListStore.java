/*
 * Persists a list of app records in the "app_list" preferences file. Each field gets its own
 * string key with the record index appended, such as "name3", and an "appcount" key holds the
 * total. loadAppList trusts that count, so callers write the records with saveAppInfo and then the
 * count with saveAppCount. Each call commits separately.
 */
package com.lornelia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListStore {

	/**
	 * Holds the last value read by getAppCount; every load updates it.
	 */
	public static int appCount = 0;

	/**
	 * 说明：加载app列表数据
	 */
	public static List<Map<String, Object>> loadAppList(Context ctx) {
		SharedPreferences sharepf = ctx.getSharedPreferences("app_list",
				Context.MODE_PRIVATE);
		List<Map<String, Object>> appinfolist = new ArrayList<Map<String, Object>>();
		int count = getAppCount(ctx);
		for (int i = 0; i < count; i++) {
			Map<String, Object> appinfo = new HashMap<String, Object>();
			// Missing keys read back as empty strings, so a count larger than the saved records
			// yields blank entries rather than an error.
			appinfo.put("id", sharepf.getString("id" + i, ""));
			appinfo.put("name", sharepf.getString("name" + i, ""));
			appinfo.put("info", sharepf.getString("info" + i, ""));
			appinfo.put("apppath", sharepf.getString("apppath" + i, ""));
			appinfo.put("package", sharepf.getString("package" + i, ""));
			appinfo.put("appver", sharepf.getString("appver" + i, ""));
			appinfo.put("icodata", sharepf.getString("icodata" + i, ""));
			appinfo.put("ctime", sharepf.getString("ctime" + i, ""));
			appinfo.put("appsize", sharepf.getString("appsize" + i, ""));
			appinfo.put("versionName", sharepf.getString("versionName" + i, ""));
			// downloadstate is not persisted; every loaded record starts at 0.
			appinfo.put("downloadstate", 0);
			appinfolist.add(appinfo);
		}
		return appinfolist;
	}

	/**
	 * 说明：保存app数量
	 */
	public static void saveAppCount(int count, Context ctx) {
		SharedPreferences sharepf = ctx.getSharedPreferences("app_list",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharepf.edit();
		edit.putInt("appcount", count);
		edit.commit();
	}

	/**
	 * 说明：保留app信息
	 */
	public static void saveAppInfo(Map<String, Object> appinfo, int i,
			Context ctx) {
		SharedPreferences sharepf = ctx.getSharedPreferences("app_list",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharepf.edit();
		// Every value must be a String or the cast throws ClassCastException. icotype is written
		// here, but loadAppList does not read it back.
		edit.putString("name" + i, (String) appinfo.get("name"));
		edit.putString("id" + i, (String) appinfo.get("id"));
		edit.putString("info" + i, (String) appinfo.get("info"));
		edit.putString("ctime" + i, (String) appinfo.get("ctime"));
		edit.putString("apppath" + i, (String) appinfo.get("apppath"));
		edit.putString("appsize" + i, (String) appinfo.get("appsize"));
		edit.putString("package" + i, (String) appinfo.get("package"));
		edit.putString("versionName" + i, (String) appinfo.get("versionName"));
		edit.putString("appver" + i, (String) appinfo.get("appver"));
		edit.putString("icodata" + i, (String) appinfo.get("icodata"));
		edit.putString("icotype" + i, (String) appinfo.get("icotype"));
		edit.commit();
	}

	/**
	 * 说明：获取app数量
	 */
	public static int getAppCount(Context ctx) {
		SharedPreferences sharepf = ctx.getSharedPreferences("app_list",
				Context.MODE_PRIVATE);
		appCount = sharepf.getInt("appcount", 0);
		return appCount;
	}

}
