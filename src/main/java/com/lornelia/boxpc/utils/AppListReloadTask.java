/*
 * Loads an app list off the UI thread and hands it to the owning AppSubmenuPopup for paging.
 * doInBackground runs loadApps, which may refill owner.apps, and onPostExecute runs showApps,
 * which sets the page count and shows the pages. The owner's apps field is both read and replaced
 * here.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

public class AppListReloadTask extends AsyncTask<Integer, Integer, ArrayList<AppInfo>> {
	final AppSubmenuPopup owner;
	private Context context;
	
	public AppListReloadTask(AppSubmenuPopup owner, Context context){
		this.owner = owner;
		this.context = context;
	}
	/**
	 * Fetches only for a nonzero class code while the owner's list is empty; otherwise, for
	 * example on code 0 or a second run, the existing list is returned unchanged.
	 */
	protected ArrayList<AppInfo> loadApps(Integer... classcode){
		if(classcode[0] != 0 && owner.apps.size() == 0){
			owner.apps = PackageUtil.refreshAppList(owner.apps, classcode[0]+"", 
					"http://mfc.cloudvendor.example/api/win10/partitionlist.php", "tv", context);
		}
		return owner.apps;
	}
	
	protected void showApps(ArrayList<AppInfo> appList) {
		super.onPostExecute(appList);
		owner.pageCount = (int)Math.ceil(appList.size() / owner.computeItemsPerPage());
		owner.loadDimensions();
		if(owner.startType == 0) {
			owner.showPages(owner.paginate(appList));
		}else{
			owner.showPages(owner.paginate(appList));
		}
	}
	@Override
	protected ArrayList<AppInfo> doInBackground(Integer... params) {
		return loadApps(params);
	}
	@Override
	protected void onPostExecute(ArrayList<AppInfo> each) {
		showApps(each);
	}
	
}
