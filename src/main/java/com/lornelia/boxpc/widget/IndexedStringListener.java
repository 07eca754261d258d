/*
 * Callback that receives a chosen item's string together with its index.
 */
package com.lornelia.boxpc.widget;

public interface IndexedStringListener {
    void onItemSelected(int index, String item);
}
