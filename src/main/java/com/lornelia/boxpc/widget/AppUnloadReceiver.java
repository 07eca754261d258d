/*
 * Broadcast receiver that removes an app from a LocalAppGridView when the unload action arrives,
 * keyed by the packageName extra.
 */
package com.lornelia.boxpc.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppUnloadReceiver extends BroadcastReceiver {
    final LocalAppGridView localAppGridView;

    AppUnloadReceiver(LocalAppGridView localAppGridView) {
        this.localAppGridView = localAppGridView;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A null intent or any other action leaves the grid untouched.
            if ("unload.app.submenu.com".equals(intent.getAction())) {
                String packageName = intent.getStringExtra("packageName");
                localAppGridView.removeApp(packageName);
            }
        }
    }
}
