/*
 * Reports progress for one item: an id, a local name, a percent and a status byte.
 */
package com.lornelia.boxpc.utils;

public interface ProgressListener {
    void onProgress(int id, String localName, int percent, byte status);
}
