/*
 * Single-method callback receiving one boxed Boolean result, which may be null.
 */
package com.lornelia.tv.dlfileexplorer.download;

public interface BooleanResultListener {
    void onResult(Boolean result);
}
