/*
 * Callback that passes the index of a chosen entry.
 */
package com.lornelia.boxpc.widget;

public interface IndexSelectListener {
    void onIndexSelected(int index);
}
