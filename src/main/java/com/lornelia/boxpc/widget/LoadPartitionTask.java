/*
 * Background task that updates the SubMenuView's shared appList for one partition index and then
 * splits it into pages for the menu, the same way LoadAppsTask does.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.LauncherUtils;

import java.util.ArrayList;

public class LoadPartitionTask extends AsyncTask
{
	final SubMenuView subMenu;
	private Context context;

	public LoadPartitionTask(SubMenuView subMenu, Context context)
	{
		super();
		this.subMenu = subMenu;
		this.context = context;
	}

	protected ArrayList<AppInfo> loadPartition(Integer... index)
	{
		// Index 0 skips the update and returns appList unchanged; a non-zero index such as 3 is
		// sent as the string "3".
		if (index[0] != 0)
		{
			subMenu.appList = LauncherUtils.updateAppList(subMenu.appList, index[0] + "", "http://cloud.example/api/win10/partitionlist.php", "tv", context);
		}

		return subMenu.appList;
	}

	protected void onPartitionLoaded(ArrayList<AppInfo> appList)
	{
		super.onPostExecute(appList);

		subMenu.pageCount = (int) Math.ceil(appList.size() / subMenu.computeItemsPerPage());
		subMenu.setData(subMenu.splitIntoPages(appList));
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		// As in LoadAppsTask, execute must receive an Integer[] array for this cast to succeed.
		return loadPartition((Integer[]) params);
	}

	@Override
	protected void onPostExecute(Object o)
	{
		onPartitionLoaded((ArrayList<AppInfo>) o);
	}
}
