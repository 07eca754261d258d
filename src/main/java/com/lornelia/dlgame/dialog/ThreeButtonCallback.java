/*
 * Adds a third-button action to the confirm and cancel actions it inherits.
 */
package com.lornelia.dlgame.dialog;

/**
 * dialog三button的callback
 *
 */
public interface ThreeButtonCallback extends TwoButtonCallback {
    void onThirdAction();
}
