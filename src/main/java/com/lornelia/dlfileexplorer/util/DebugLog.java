/*
 * Forwards messages to Logcat at debug level while the static enabled flag is true.
 */
package com.lornelia.dlfileexplorer.util;

import android.util.Log;

public class DebugLog {
    static public boolean enabled = true;

    static public void log(String tag, String msg) {
        if(enabled)
            Log.d(tag, msg);
    }
}
