package com.lornelia.dlgame.net;

/**
 * Receives a result read from the cache or the network.
 */
public interface RequestCallback<T> {
    void onSuccess(T t);
}
