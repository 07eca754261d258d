/*
 * Keeps one shared, in-memory list of installed apps and offers copies of it: all apps, only
 * system apps, or only user apps. loadApps must run before any getter or update, because the list
 * is null until then. The list is filled on a background thread by AppLoadTask, so reads made
 * right after loadApps may see it empty or partly filled. addApp and removeApp change the list in
 * place, and register hooks up an AppChangeReceiver built with this manager.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.IntentFilter;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

public class AppInfoManager{

	/**
	 * Created lazily by getInstance; only the Context passed on the first call is kept.
	 */
	private static AppInfoManager instance = null;
	ArrayList<AppInfo> appList;
	Context context;
	private AppInfoManager(Context context){
		this.context=context;
	}
	public static AppInfoManager getInstance(Context context){
		// Double-checked creation: the inner check stops a second thread that waited on the lock
		// from building another instance.
		if(instance==null){
			synchronized(AppInfoManager.class){
				if(instance==null){
					instance = new AppInfoManager(context);
				}
			}
		}
		return instance;
	}

    private AppChangeReceiver receiver;
	/**
	 * The receiver is created once and reused on each call, but every call registers it again for
	 * the two custom actions.
	 */
	public void register(){
        if (receiver==null)
            receiver=new AppChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("unload.app.submenu.com");
        filter.addAction("install.app.submenu.com");
        context.registerReceiver(receiver, filter);
    }

	public void unregister(){
        if (context!=null&&receiver!=null)
            context.unregisterReceiver(receiver);
    }

	public void loadApps(){
		// A fresh list replaces any earlier one before the loader thread starts, so a reload drops
		// all entries added by addApp.
		appList = new ArrayList<AppInfo>();
		new Thread(new AppLoadTask(this)).start();
	}

	public ArrayList<AppInfo> getApps(){
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		apps.addAll(appList);
		return apps;
	}

	/**
	 * Filters on the flag from AppInfo.getLocalSystemApp; getUserApps below takes exactly the
	 * complement.
	 */
	public ArrayList<AppInfo> getSystemApps(){
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		for(AppInfo app : appList){
			if(app.getLocalSystemApp()){
				apps.add(app);
			}
		}
		return apps;
	}

	public ArrayList<AppInfo> getUserApps(){
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		for(AppInfo app : appList){
			if(!app.getLocalSystemApp()){
			    apps.add(app);
            }
		}
		return apps;
	}

    public void removeApp(String packageName) {
        // Matching is by start name; at most one entry is removed.
        for (AppInfo app : appList) {
            if (packageName.equals(app.getStart_name())) {
                appList.remove(app);
                // Stopping right after the removal also ends the iteration over the list just
                // changed.
                break;
            }
        }
    }

    /**
     * Appends with no duplicate check, so adding a package already listed gives two entries.
     */
    public void addApp(String pkgName){
        AppInfo app = AppUtils.buildAppInfo(context, pkgName);
        this.appList.add(app);
    }
}
