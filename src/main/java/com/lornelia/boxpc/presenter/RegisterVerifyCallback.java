/*
 * Handles the verification-code check from RegisterStep1P. On success it opens
 * RegisterStep2Activity with the presenter's phone number and the checked code, then finishes the
 * current activity. Otherwise it shows the server message on the step-one view.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.lornelia.boxpc.RegisterStep2Activity;
import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class RegisterVerifyCallback implements ResultCallback {

    final RegisterStep1P presenter;

    /**
     * 传值
     */
    private final Activity activity;
    /**
     * The code that was checked, passed on to step two as the "verifyCode" extra.
     */
    private final String verifyCode;

    RegisterVerifyCallback(RegisterStep1P presenter, Activity activity, String verifyCode) {
        this.presenter = presenter;
        this.activity = activity;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onResult(SimpleResult result) {
        presenter.mLoadingDialog.dismiss();
        if (result.isSuccess()) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    RegisterStep2Activity.class);
            intent.putExtra("phoneNum", presenter.mPhoneNum);
            intent.putExtra("verifyCode", verifyCode);
            activity.startActivityForResult(intent, 10);// 跳到下一个步骤
            activity.finish();
        } else {
            presenter.mRegisterStep1View.showMessage(result.getMsg());
        }

    }
}
