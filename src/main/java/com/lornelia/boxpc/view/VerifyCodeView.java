package com.lornelia.boxpc.view;

/**
 * Adds requesting and displaying a verification code to MessageView.
 */
public interface VerifyCodeView extends MessageView {
    void requestVerifyCode();
    void setVerifyCodeText(String verifyCode);
}
