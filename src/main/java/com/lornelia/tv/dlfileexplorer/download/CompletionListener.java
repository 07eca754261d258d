/*
 * Single-method callback signalling that an operation has finished, with no payload.
 */
package com.lornelia.tv.dlfileexplorer.download;

public interface CompletionListener {
    void onComplete();
}
