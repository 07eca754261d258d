/*
 * Callback that receives an index together with its text.
 */
package com.lornelia.boxpc.widget;

public interface IndexAndTextListener {

    void onIndexAndText(int index, String text);
}
