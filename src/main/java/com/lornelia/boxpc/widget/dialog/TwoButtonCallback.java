/*
 * Adds onNegative to ActionCallback so two-button dialogs can report either button.
 */
package com.lornelia.boxpc.widget.dialog;

public interface TwoButtonCallback extends ActionCallback {
    void onNegative();
}
