/*
 * Callback reporting the new current position.
 */
package com.lornelia.boxpc.widget;

public interface OnIndexChangedListener {
    void onIndexChanged(int position);
}
