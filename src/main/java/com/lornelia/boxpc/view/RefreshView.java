package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;

/**
 * Adds a progress callback to the message-only callback.MessageView contract.
 */
public interface RefreshView extends MessageView {
    void showProgress();
}
