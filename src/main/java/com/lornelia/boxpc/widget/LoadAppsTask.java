/*
 * Background loader that fills a SubMenuView's shared appList and then splits it into pages for
 * the menu. doInBackground picks the source from the first Integer argument and stores the result
 * in subMenu.appList, so a later run reuses that list while the field stays non-null.
 * onPostExecute runs on the UI thread: it computes pageCount, hands the split pages to setData,
 * starts a LoadPartitionTask when pendingPage is non-zero and then sets needsReload.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppInfoManager;
import com.lornelia.boxpc.utils.LauncherUtils;

import java.util.ArrayList;

public class LoadAppsTask extends AsyncTask {
    final SubMenuView subMenu;
    private Context context;
    public LoadAppsTask(SubMenuView subMenu, Context context) {
        super();
        this.subMenu = subMenu;
        this.context = context;
    }

    protected ArrayList<AppInfo> loadApps(Integer... index) {
        // Index 0 means user apps, -1 system apps, and any other value a local list for that
        // index; each branch loads only when appList is still null.
        if (index[0] == 0)
        {
            if (null == subMenu.appList)
            {
                subMenu.appList = AppInfoManager.getInstance(context).getUserApps();
            }

            return subMenu.appList;
        }else if(index[0] == -1){//系统app选项


            if (null == subMenu.appList)
            {
                Log.d("Rowan","加载本地系统应用");
                subMenu.appList = AppInfoManager.getInstance(context).getSystemApps();
            }

            return subMenu.appList;
        }else {
            if (null == subMenu.appList)
            {
                subMenu.appList = LauncherUtils.loadLocalAppList(context,index[0]);
            }

            return subMenu.appList;
        }
    }

    protected void onAppsLoaded(ArrayList<AppInfo> appList) {
        super.onPostExecute(appList);

        subMenu.pageCount = (int) Math.ceil(appList.size() / subMenu.computeItemsPerPage());
        subMenu.setData(subMenu.splitIntoPages(appList));
        // A non-zero pendingPage starts a partition update, passed as an Integer[] so the cast in
        // LoadPartitionTask succeeds.
        if (subMenu.pendingPage != 0) {
            new LoadPartitionTask(subMenu, subMenu.context).execute(new Integer[]{subMenu.pendingPage});
        }
        subMenu.needsReload = true;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast needs the params array itself to be an Integer[], so callers must pass new
        // Integer[]{...} to execute rather than separate Integer arguments.
        return loadApps((Integer[])params);
    }

    @Override
    protected void onPostExecute(Object o) {
        onAppsLoaded((ArrayList<AppInfo>)o);
    }
}
