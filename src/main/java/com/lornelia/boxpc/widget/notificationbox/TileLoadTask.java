/*
 * Loads the installed apps on a worker thread and stores them with a mode-2 DesktopAppAdapter on
 * the owner. It then posts to the UI thread to attach the adapter to the owner's tile list, since
 * views may only be changed there.
 */
package com.lornelia.boxpc.widget.notificationbox;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.AppUtils;

class TileLoadTask implements Runnable {
    final BeginMenuPopup owner;

    TileLoadTask(BeginMenuPopup owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        owner.tileApps = AppUtils.getInstalledApps(owner.activity);
        final DesktopAppAdapter adapter = new DesktopAppAdapter(owner, owner.activity, owner.tileApps, R.layout.icon_layout, 2);
        owner.tileAdapter = adapter;
        // Both fields are set before this post runs, so addTile and removeAppByStartName can see
        // them while the list still has no adapter.
        owner.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                owner.tileList.setAdapter(adapter);
            }
        });
    }
}
