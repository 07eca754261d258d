/*
 * Callback that reports whether an operation finished with a true or false result.
 */
package com.lornelia.boxpc.utils;

public interface ResultCallback {
    void onFinished(boolean result);
}
