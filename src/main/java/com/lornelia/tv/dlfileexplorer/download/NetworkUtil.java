/*
 * Reads the active network through ConnectivityManager; both public methods go through
 * activeNetwork, so a missing service and no active network are handled alike.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is active but not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    /** The type of the active network (ConnectivityManager.TYPE_MOBILE is 0), or -1 with none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    /**
     * Null when the service is missing or no network is active; the callers turn that into false
     * or -1.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
