/*
 * Adds onNeutral, for the third button, to the inherited confirm and cancel callbacks.
 */
package com.lornelia.dlfileexplorer.widget;

public interface ThreeButtonCallback extends TwoButtonCallback {
    void onNeutral();
}
