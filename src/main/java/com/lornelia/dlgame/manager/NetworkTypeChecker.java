/*
 * Maps the active connection onto the store's codes: -1 when there is no connectivity service, no
 * active network or it is not connected, 1 for Wi-Fi, 4 for Ethernet and 2 for anything else.
 * isNetworkAvailable is true for every code except -1.
 */
package com.lornelia.dlgame.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection the store downloads over: 1 Wi-Fi, 4 wired, -1 none, 2 any other (mobile data).
 */
public class NetworkTypeChecker {
    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != -1;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 4;
        }
        return 2;
    }
}
