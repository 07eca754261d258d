/*
 * Broadcast receiver that keeps a LocalAppItemView in step with two custom actions, adding or
 * removing the app named in the packageName extra.
 */
package com.lornelia.boxpc.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppInstallReceiver extends BroadcastReceiver {
    final LocalAppItemView localAppItemView;

    AppInstallReceiver(LocalAppItemView localAppItemView) {
        this.localAppItemView = localAppItemView;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action is compared with the literal first, so a null action matches neither branch
        // and nothing changes.
        if (intent != null && "install.app.submenu.com".equals(intent.getAction())) {
            String packageName = intent.getStringExtra("packageName");
            this.localAppItemView.addApp(packageName);
        } else if ("unload.app.submenu.com".equals(intent.getAction())) {
            String packageName = intent.getStringExtra("packageName");
            this.localAppItemView.removeApp(packageName);
        }
    }
}
