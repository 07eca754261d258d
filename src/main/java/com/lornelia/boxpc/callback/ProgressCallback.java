/*
 * Receives progress reports: a success flag with error index and code, key-value pairs, and text.
 */
package com.lornelia.boxpc.callback;

public interface ProgressCallback {
    void onStateChanged(boolean success, int error_index, int error_code);

    void onPairReceived(String str_key, String str_value);

    void onTextReceived(String str_value);
}
