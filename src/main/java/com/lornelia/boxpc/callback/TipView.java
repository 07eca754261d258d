/*
 * Adds a tip-text callback to the message callback from MessageView.
 */
package com.lornelia.boxpc.callback;

/**
 * 提示语tip
 */
public interface TipView extends MessageView {


    void showTip(String message);
}
