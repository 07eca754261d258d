/*
 * Callback reporting the index of a selected entry.
 */
package com.lornelia.boxpc.widget;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
