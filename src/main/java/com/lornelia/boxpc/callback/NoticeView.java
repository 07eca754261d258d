/*
 * Adds a warning callback to the plain message callback from MessageView.
 */
package com.lornelia.boxpc.callback;

/**
 * 通用NoticeView
 */
public interface NoticeView extends MessageView {

    void showWarning(String warning);
}
