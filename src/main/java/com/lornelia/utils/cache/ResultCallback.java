/*
 * Receives one asynchronous result; the implementations here treat null as absent data.
 */
package com.lornelia.utils.cache;

public interface ResultCallback<T> {
    void onResult(T t);
}
