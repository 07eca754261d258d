/*
 * Single-method callback with no arguments and no result value.
 */
package com.lornelia.tv.dlfileexplorer.download;

public interface ActionListener {
    void onTrigger();
}
