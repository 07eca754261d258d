/*
 * Receiver tied to one activity: the "com.lornelia.kill" action finishes it, and a connectivity
 * change records the network in the shared AppConfig.networkState as 0 (none), 1 (mobile) or 2
 * (other), with a dialog only on changes to 0 or 1.
 */
package com.lornelia.broadcastreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/**
 *  我的广播
 */

public class MyBroadcastReceiver extends BroadcastReceiver {

    private Activity activity;
    public MyBroadcastReceiver(Activity finish) {
        this.activity=finish;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log("JP", "BootBroadcastReceiver : " + intent.getAction());
        if (intent.getAction().equals("com.lornelia.kill")) {
           activity.finish();

        }else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reads the mobile network's own status rather than the active network's, so a
            // connected mobile link selects state 1 even while another network is also up.
            NetworkInfo activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (!NetworkUtils.isNetworkAvailable(context)) {//无网络
                // Comparing first shows the dialog once per change: state 2 becomes 0 with a
                // dialog, and a second disconnect broadcast leaves 0 without one.
                if (AppConfig.networkState != 0) {
                    AppConfig.networkState = 0;
                    DialogUtils.showDialog(context, context.getResources().getString(R.string.dlg_network_disconnect));
                }
            } else if (activeNetInfo != null && activeNetInfo.isConnected()) {//移动网络
                if (AppConfig.networkState != 1) {
                    AppConfig.networkState = 1;
                    DialogUtils.showDialog(context, context.getResources().getString(R.string.dlg_network_open_mobile));
                }
         }else{
                //移动网络未开启，但有网络连接（wifi）
                AppConfig.networkState=2;

            }
        }
    }
}
