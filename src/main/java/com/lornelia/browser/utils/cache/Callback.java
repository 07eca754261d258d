/*
 * Generic single-method listener that receives one value of type T.
 */
package com.lornelia.browser.utils.cache;

public interface Callback<T> {

    void onValue(T value);

}
