/*
 * Runs on the worker thread started by BeginMenuPopup.initLists, loading recent apps and building
 * their mode-2 adapter off the UI thread. setAdapter is then posted to the recent list so the view
 * is touched on its UI thread.
 */
package com.lornelia.boxpc.widget.popup;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.AppInfoUtil;

class AppListLoader implements Runnable{
    final BeginMenuPopup popup;
    AppListLoader(BeginMenuPopup popup){
        this.popup=popup;
    }
    @Override
    public void run() {
        popup.recentApps= AppInfoUtil.getRecentApps(popup.activity);
        popup.recentAdapter=new AppListAdapter2(popup,popup.activity,popup.recentApps, R.layout.item_grid_app,2);
        popup.recentListView.post(new Runnable() {
            @Override
            public void run() {
                popup.recentListView.setAdapter(popup.recentAdapter);
            }
        });
    }
}
