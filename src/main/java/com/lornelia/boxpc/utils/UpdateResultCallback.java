/*
 * Receives the update check's status code, as posted by the update tasks.
 */
package com.lornelia.boxpc.utils;

public interface UpdateResultCallback {

    void onResult(int status);
}
