/*
 * Callback for a dialog's confirm action; MessageDialog's button listeners call onConfirm before
 * they dismiss the dialog.
 */
package com.lornelia.dlfileexplorer.widget;

public interface ActionCallback {
    void onConfirm();
}
