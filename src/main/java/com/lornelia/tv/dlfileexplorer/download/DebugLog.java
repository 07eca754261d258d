/*
 * Writes debug-level logcat lines until the public enabled flag is cleared.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = true;

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
