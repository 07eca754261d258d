/*
 * Listens for "com.localapp.close" broadcasts and passes the "id" extra to the presenter's
 * callback as a closed-app notice.
 */
package com.lornelia.boxpc.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class CloseAppReceiver extends BroadcastReceiver {

    final NavBarViewP presenter;

    CloseAppReceiver(NavBarViewP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            // Any other action, a missing extras bundle, or a null or empty id is ignored.
            if ("com.localapp.close".equals(action)) {
                Bundle extraBundle = intent.getExtras();
                if (extraBundle != null) {
                    // The cast requires any "id" extra to be a String.
                    String id = (String) extraBundle.get("id");
                    if (id != null && !id.equals("")) {
                        presenter.callback.onAppClosed(id);
                    }
                }
            }
        }

    }
}
