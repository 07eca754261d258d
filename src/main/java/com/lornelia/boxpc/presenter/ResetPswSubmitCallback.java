/*
 * Ends the first reset step's submit: it dismisses the dialog, then tells the view of success or
 * shows the server message as an error.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

/** 
 * 提交数据回调
 */
class ResetPswSubmitCallback implements ResultCallback {

    private final ResetPswStep1P mPresenter;

    ResetPswSubmitCallback(ResetPswStep1P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(final SimpleResult result) {
        mPresenter.dialog.dismiss();

        if (result.isSuccess()) {
            mPresenter.view.onSubmitSuccess();
        } else {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of passing null.
            mPresenter.view.showError("" + result.getMsg());
        }
    }

}
