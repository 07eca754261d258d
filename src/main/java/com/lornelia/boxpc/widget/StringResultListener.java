/*
 * Callback that delivers a single string result.
 */
package com.lornelia.boxpc.widget;

public interface StringResultListener {
    void onStringResult(String value);
}
