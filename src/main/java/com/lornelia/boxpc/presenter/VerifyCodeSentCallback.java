/*
 * Reports whether sending the verification code worked, with a toast on success.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

/** 
 * 获取验证码回调
 */
class VerifyCodeSentCallback implements ResultCallback {

    private final ResetPswStep1P mPresenter;

    VerifyCodeSentCallback(ResetPswStep1P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(final SimpleResult result) {
        if (result.isSuccess()) {
            mPresenter.view.showToast("验证码已发送至您的手机，请注意查收~");
        } else {
            // On failure the presenter's countdown field is set to 0 before the server message is
            // shown as an error.
            mPresenter.countdown = 0;
            mPresenter.view.showError(result.getMsg());
        }
    }

}
