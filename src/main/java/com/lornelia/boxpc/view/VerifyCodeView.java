package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;

/**
 * Adds moving on after a verification code and displaying its button text to callback.MessageView.
 */
public interface VerifyCodeView extends MessageView {
    void navigateToStep2();
    void setVerifyCodeText(String verifyCode);
}
