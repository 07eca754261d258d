/*
 * Callback that receives a success flag and a message.
 */
package com.lornelia.boxpc.utils;

public interface InstallCallback {
    void onResult(Boolean ret, String message);
}
