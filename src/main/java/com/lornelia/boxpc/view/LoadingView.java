package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;

/**
 * Adds a reset-success callback to callback.MessageView.
 */
public interface LoadingView extends MessageView {
    void onResetSuccess();
}
