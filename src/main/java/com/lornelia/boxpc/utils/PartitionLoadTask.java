/*
 * Refreshes a non-zero submenu type's app list from the partition list service in the background,
 * then recomputes pageCount and redraws the popup's pages.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

public class PartitionLoadTask extends AsyncTask {

	final AppSubmenuPopup popup;
	private Context context;

	public PartitionLoadTask(AppSubmenuPopup appSubmenuPopup, Context context) {
		super();
		popup = appSubmenuPopup;
		this.context = context;
	}

	protected ArrayList<AppInfo> fetchPartitions(Integer... startType) {
		// Type 0 keeps the current list unchanged.
		if(startType[0] != 0){
			popup.apps = PackageUtil.refreshAppList(popup.apps,
					startType[0]+"", "http://apps.example/api/win10/partitionlist.php", "tv",
					context);
		}
		return popup.apps;
	}

	protected void handlePartitions(ArrayList<AppInfo> apps) {
		super.onPostExecute(apps);
		// Same page math as AppListLoadTask: 30 apps at 27 per page give ceil(1.11) = 2 pages.
		popup.pageCount = (int) Math.ceil(apps.size() / popup.computeItemsPerPage());
		if(popup.startType == 0){
			popup.showPages(popup.paginate(apps));
		}
		else{
			popup.showPages(popup.paginate(apps));
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute supplies an Integer array, so the cast holds.
		return fetchPartitions((Integer[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handlePartitions((ArrayList<AppInfo>) result);
	}

}
