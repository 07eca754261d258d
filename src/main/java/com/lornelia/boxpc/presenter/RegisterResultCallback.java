/*
 * Handles the registration reply for RegisterP, and always dismisses the loading dialog first.
 * When the reply is flagged as a success, the message text decides what happens next. The activity
 * may be finished with RESULT_OK and OperationSuccessActivity opened, or the activity may be
 * closed because of a wrong code. Otherwise the message is shown.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.lornelia.boxpc.OperationSuccessActivity;
import com.lornelia.boxpc.mode.ResultCallback;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class RegisterResultCallback implements ResultCallback {

    final RegisterP presenter;

    RegisterResultCallback(RegisterP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        presenter.dialog.dismiss();
        if (result.isSuccess()) {
            // The success flag alone is not enough. Only the exact message "成功" counts as
            // registered, and any other message is shown to the user.
            if ("成功".equals(result.getMsg())) {
                Intent preIntent = new Intent();
                preIntent.putExtra("finishAct", true);
                presenter.activity.setResult(Activity.RESULT_OK, preIntent);
                Intent intent = new Intent();
                intent.setClass(presenter.activity, OperationSuccessActivity.class);
                intent.putExtra("hint_text", "注册成功");
                presenter.activity.startActivity(intent);
                presenter.activity.finish();
            } else if ("验证码不对".equals(result.getMsg())) {
                presenter.activity.finish();
                presenter.view.showMessage("验证码错误！");
            } else {
                presenter.view.showMessage(result.getMsg());
            }
        } else {
            presenter.view.showMessage(result.getMsg());
        }
    }

}
