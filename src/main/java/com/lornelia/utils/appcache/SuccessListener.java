/*
 * Single no-argument callback signalling that an operation succeeded.
 */
package com.lornelia.utils.appcache;

public interface SuccessListener {
    void onSuccess();
}
