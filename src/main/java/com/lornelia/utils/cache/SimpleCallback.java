/*
 * Callback without arguments, invoked once an operation finishes.
 */
package com.lornelia.utils.cache;

public interface SimpleCallback {
    void onComplete();
}
