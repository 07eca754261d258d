/*
 * Callback that passes a chosen integer value.
 */
package com.lornelia.boxpc.widget;

public interface IntSelectListener {
    void onIntSelected(int value);
}
