/*
 * Receives one asynchronously produced value, which may be null.
 */
package com.lornelia.utils.appcache;

public interface ValueCallback<T> {
    void onValue(T value);
}
