/*
 * Loads a submenu's app list off the main thread, then paginates and shows it; for non-zero types
 * it also starts a PartitionLoadTask to refresh the list.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

public class AppListLoadTask extends AsyncTask {

	final AppSubmenuPopup popup;
	private Context context;

	public AppListLoadTask(AppSubmenuPopup appSubmenuPopup, Context context) {
		super();
		popup = appSubmenuPopup;
		this.context = context;
	}

	protected ArrayList<AppInfo> loadAppsInBackground(Integer... startType) {
		if(startType[0] != 0){
			// A non-empty list is reused, so the load runs only while the list is empty.
			if(popup.apps.size() == 0){
				popup.apps = PackageUtil.loadLocalAppList(context, startType[0]);
			}
			return popup.apps;
		}
		else {
			if(popup.apps.size() == 0){
				popup.apps = AppUtils.getInstalledApps(popup.context);
			}
			return popup.apps;
		}
	}

	protected void handleLoadedApps(ArrayList<AppInfo> apps) {
		super.onPostExecute(apps);
		// Dividing by the double from computeItemsPerPage keeps the fraction: 30 apps at 27 per
		// page give ceil(1.11) = 2 pages.
		popup.pageCount = (int) Math.ceil(apps.size() / popup.computeItemsPerPage());
		if(popup.startType == 0){
			popup.showPages(popup.paginate(apps));
		}else{
			popup.showPages(popup.paginate(apps));
			new PartitionLoadTask(popup, popup.context).execute(new Integer[]{popup.startType});
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute is called with an Integer array, which is what makes this cast hold.
		return loadAppsInBackground((Integer[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleLoadedApps((ArrayList<AppInfo>) result);
	}
}
