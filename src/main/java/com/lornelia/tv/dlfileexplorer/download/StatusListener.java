/*
 * Callback for scan status text; each scan thread sends its category name plus a suffix.
 */
package com.lornelia.tv.dlfileexplorer.download;

public interface StatusListener {
    void onStatus(String status);
}
