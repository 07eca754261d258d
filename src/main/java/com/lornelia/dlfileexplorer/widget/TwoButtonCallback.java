/*
 * Adds onCancel, which the second button of two- and three-button dialogs invokes.
 */
package com.lornelia.dlfileexplorer.widget;

public interface TwoButtonCallback extends ActionCallback {
    void onCancel();
}
