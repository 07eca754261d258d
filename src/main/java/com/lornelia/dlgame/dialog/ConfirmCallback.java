/*
 * Callback for a one-button dialog, called when that button is clicked.
 */
package com.lornelia.dlgame.dialog;

/**
 * dialog单button的callback
 *
 */
public interface ConfirmCallback {
    void onConfirm();
}
