/*
 * Callback that receives a newly chosen index.
 */
package com.lornelia.boxpc.widget;

public interface IndexChangeListener {

    void onIndexChanged(int index);
}
