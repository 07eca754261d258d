/*
 * Ends the second password-reset step: it dismisses the progress dialog first, then reports
 * success to the view or shows a toast.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class ResetPswStep2Callback implements ResultCallback {

    private final ResetPswStep2P mPresenter;

    ResetPswStep2Callback(ResetPswStep2P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(final SimpleResult result) {
        mPresenter.mDialog.dismiss();

        if (result.isSuccess()) {
            mPresenter.mView.onResetSuccess();
        } else {
            // The server's wrong-code message is replaced with a local wording; any other message
            // is shown as it was sent.
            if ("验证码不对".equals(result.getMsg())) {
                mPresenter.mView.showToast("验证码输入错误！");
            } else {
                mPresenter.mView.showToast(result.getMsg());
            }
        }
    }

}
