/*
 * Extends the two-button callback with onThird for a third dialog button.
 */
package com.lornelia.boxpc.widget.dialog;

public interface ThreeButtonCallback extends TwoButtonCallback {
    void onThird();
}
