/*
 * Adds a cancel action to the inherited confirm action, for two-button dialogs.
 */
package com.lornelia.dlgame.dialog;

/**
 * dialog双button的callback
 *
 */
public interface TwoButtonCallback extends ConfirmCallback {
    void onCancel();
}
