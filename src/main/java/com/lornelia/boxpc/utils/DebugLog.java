/*
 * Debug logging that forwards to Android's Log.d while the static switch is on.
 */
package com.lornelia.boxpc.utils;

import android.util.Log;

public class DebugLog {
    private static boolean enabled = true;

    public static void debug(final String tag, final String message){
        if(enabled){
            Log.d(tag, message);
        }
    }

}
