package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;

/**
 * Adds the verify-code button text to the message-only callback.MessageView contract.
 */
public interface SearchResultView extends MessageView {

    void setVerifyCodeText(String text);
}
