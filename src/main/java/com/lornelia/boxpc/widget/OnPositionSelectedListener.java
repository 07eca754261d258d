/*
 * Callback reporting the position of the selected entry.
 */
package com.lornelia.boxpc.widget;

public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
