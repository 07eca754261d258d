package com.lornelia.boxpc.view;

/**
 * Adds a loading indicator callback to MessageView.
 */
public interface LoadingView extends MessageView {
    void showLoading();
}
