/*
 * Receives one string result, such as the time reported by LastModifyTimeCallback.
 */
package com.lornelia.utils.cache;

public interface StringResultCallback {
    void onResult(String str);
}
