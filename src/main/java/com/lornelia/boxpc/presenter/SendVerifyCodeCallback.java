/*
 * Reports the result of sending a verification code. Success shows a notice that the code was
 * sent. Failure sets the presenter's countdown to 0 and shows the error, with a null message shown
 * as "null".
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class SendVerifyCodeCallback implements ResultCallback {

    final RegisterStep1P presenter;

    SendVerifyCodeCallback(RegisterStep1P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (result.isSuccess()) {
            presenter.view.showMessage("验证码已发送至您的手机，请注意查收~");
        } else {
            presenter.countdown = 0;
            presenter.view.showError("" + result.getMsg());
        }
    }
}
